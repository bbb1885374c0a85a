/*
 * Drives folder-related UI inside a ManageBlockedKeywordsActivity, which serves only as host. It
 * covers FolderDialogController's name checks and folder creation in a TemporaryFolder, and
 * FileLister's listing with and without hidden files. It also runs ActionDispatcher codes 13, 20,
 * 21 and 23 against an activity, a dialog controller, Breadcrumbs and an EditTextView. The listing
 * arrives through a callback, so list waits until it is filled and then sorts by name so the tests
 * can index the results.
 */
package folders;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.fossify.messages.R;
import org.fossify.messages.Waits;
import org.fossify.messages.activities.ManageBlockedKeywordsActivity;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ui.dispatch.ActionDispatcher;
import appcompat.DialogHolder;
import org.fossify.commons.views.Breadcrumbs;
import widget.EditTextView;
import dialogs.DialogController;
import dialogs.FileLister;
import models.FileItem;

@RunWith(RobolectricTestRunner.class)
public class FoldersTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ManageBlockedKeywordsActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(ManageBlockedKeywordsActivity.class).setup().get();
    }

    @Test
    public void newFolderNameIsCheckedInOrderThenTheFolderIsCreated() throws Exception {
        // An existing "taken" folder gives the duplicate-name check something to hit.
        folder.newFolder("taken");
        ArrayList<Object> created = new ArrayList<>();
        // The controller shows its dialog on construction, and the test picks it up as the latest
        // dialog. The created path comes back through created::add.
        new FolderDialogController(activity, folder.getRoot().getPath(), created::add);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.folder_name);
        // Each pair is a refused name and the name of the string resource expected in the toast,
        // tried in order: empty, containing ':', already existing. The dialog must stay open after
        // each one.
        String[][] refused = {{"", "empty_name"}, {"a:b", "invalid_name"}, {"taken", "name_taken"}};
        for (String[] step : refused) {
            name.setText(step[0]);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // The pairs hold resource names, not ids, so each id is looked up by name.
            int message = activity.getResources().getIdentifier(step[1], "string", activity.getPackageName());
            assertEquals(activity.getString(message), ShadowToast.getTextOfLatestToast());
            assertTrue(dialog.isShowing());
        }
        name.setText("photos");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // On success the callback receives exactly root + "/photos" once, the directory exists and
        // the dialog closes.
        String path = folder.getRoot().getPath() + "/photos";
        assertEquals(List.of(path), created);
        assertTrue(new File(path).isDirectory());
        assertFalse(dialog.isShowing());
    }

    private List<FileItem> list(boolean showHidden) throws Exception {
        // The callback may run on another thread, so an AtomicReference holds the result, and
        // Waits.until polls until it is non-null.
        AtomicReference<Object> items = new AtomicReference<>();
        new FileLister(activity, folder.getRoot().getPath(), showHidden, items::set).listFiles();
        Waits.until(() -> items.get() != null);
        List<FileItem> found = new ArrayList<>((List<FileItem>) items.get());
        // Sorting by name gives a fixed order: ".hidden" comes before "a.txt" and "sub" because
        // '.' sorts below letters.
        found.sort((a, b) -> a.name.compareTo(b.name));
        return found;
    }

    @Test
    public void folderListingHidesDotFilesAndCountsChildren() throws Exception {
        // "abc" is 3 bytes, which is what the size field must report.
        Files.write(folder.newFile("a.txt").toPath(), "abc".getBytes());
        folder.newFile(".hidden");
        File sub = folder.newFolder("sub");
        new File(sub, "x").createNewFile();
        new File(sub, ".y").createNewFile();
        // With hidden files off, ".hidden" is left out, leaving [a.txt, sub], and sub counts only
        // "x", so its childrenCount is 1.
        List<FileItem> visible = list(false);
        assertEquals(2, visible.size());
        assertEquals("a.txt", visible.get(0).name);
        assertEquals(3, visible.get(0).size);
        assertFalse(visible.get(0).isDirectory);
        assertTrue(visible.get(1).isDirectory);
        assertEquals(1, visible.get(1).childrenCount);
        // With hidden files on, the list is [.hidden, a.txt, sub], and sub at index 2 counts both
        // "x" and ".y".
        List<FileItem> all = list(true);
        assertEquals(3, all.size());
        assertEquals(2, all.get(2).childrenCount);
    }

    @Test
    public void documentTreeDialogBreadcrumbsAndCursorActions() {
        // Code 13 on the activity starts an open-document-tree request for a result, with request
        // code 1001.
        new ActionDispatcher(13, activity).invoke();
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, opened.intent.getAction());
        assertEquals(1001, opened.requestCode);

        DialogHolder dialog = new DialogHolder(activity);
        dialog.show();
        ArrayList<String> done = new ArrayList<>();
        // Code 20 with a DialogController dismisses the dialog and runs its callback exactly once.
        new ActionDispatcher(20, new DialogController(dialog, () -> done.add("done"))).invoke();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("done"), done);

        Breadcrumbs crumbs = new Breadcrumbs(activity);
        // Code 23 on Breadcrumbs sets firstItemLeft to 0.
        new ActionDispatcher(23, crumbs).invoke();
        assertEquals(0, crumbs.firstItemLeft);
        EditTextView path = new EditTextView(activity);
        path.setText("/sdcard/Music");
        // "/sdcard/Music" has 13 characters, so a selection start of 13 puts the cursor at the end
        // of the text.
        new ActionDispatcher(21, path).invoke();
        assertEquals(13, path.getSelectionStart());
    }
}
