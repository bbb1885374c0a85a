/*
 * Drives three dialog activities through Robolectric and checks what they show and hand back. The
 * file selector is started on a temporary folder with a name filter, and its list rows are counted
 * and tapped; the tapped path is then read from the result intent. The database notice's button is
 * clicked and the next started activity is checked. The character picker's first content child is
 * read for its title. Each selector opening builds a fresh activity, so one opening's result never
 * carries into the next.
 */
package miveren.hlibs.android.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;

import miveren.hlibs.android.activity.SettingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.fossify.messages.R;

/** The file selector, the database failure notice and the character picker. */
@RunWith(RobolectricTestRunner.class)
public class FileSelectorAndNoticesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Starts a new selector rooted at the rule's temporary folder, with the filter passed under
     * the key "_pattem". It stores the activity in out[0] so the caller can read its result after
     * using the returned list view.
     */
    private ViewGroup open(FileSelector[] out, String pattern) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileSelector.class)
                .putExtra("_def_path", folder.getRoot().getPath()).putExtra("_pattem", pattern);
        out[0] = Robolectric.buildActivity(FileSelector.class, intent).setup().get();
        return out[0].findViewById(R.id.file_list);
    }

    @Test
    public void listsMatchingFilesAndReturnsTappedPath() throws Exception {
        File backup = folder.newFile("a.bak");
        folder.newFile("b.txt");
        folder.newFolder("c.bak");
        FileSelector[] selector = new FileSelector[1];
        // Three entries exist but only two rows appear. The ".bak" run below lists only a.bak,
        // although the folder c.bak has the same ending, so the folder is the entry left out.
        assertEquals(2, open(selector, "").getChildCount());
        ViewGroup list = open(selector, ".bak");
        assertEquals(1, list.getChildCount());
        assertEquals("a.bak", ((TextView) list.getChildAt(0).findViewById(R.id.file_name)).getText().toString());
        list.getChildAt(0).performClick();
        // The tap returns the full path of the file under "_select_path", not only the name shown
        // in its row.
        assertEquals(backup.getPath(), shadowOf(selector[0]).getResultIntent().getStringExtra("_select_path"));
        assertTrue(selector[0].isFinishing());
        // A folder that is gone lists nothing.
        folder.delete();
        // The rule's delete removes the root itself, so this opening gets a path that no longer
        // exists; setup still completes and the list stays empty.
        assertEquals(0, open(selector, "").getChildCount());
    }

    @Test
    public void databaseNoticeButtonOpensDataLocation() {
        DatabaseFailed notice = Robolectric.buildActivity(DatabaseFailed.class).setup().get();
        notice.findViewById(R.id.database_failed_button).performClick();
        // One click both starts SettingActivity and finishes the notice.
        assertEquals(SettingActivity.class.getName(), shadowOf(notice).getNextStartedActivity().getComponent().getClassName());
        assertTrue(notice.isFinishing());
    }

    @Test
    public void characterPickerShowsItsScreen() {
        CharactorPicker picker = Robolectric.buildActivity(CharactorPicker.class).setup().get();
        ViewGroup content = picker.findViewById(android.R.id.content);
        // The picker's first view under android.R.id.content is expected to be a TextView reading
        // "Characters".
        assertEquals("Characters", ((TextView) content.getChildAt(0)).getText().toString());
    }
}
