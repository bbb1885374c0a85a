/*
 * Robolectric tests that store a message with a file attachment, open thread 1 in ThreadActivity
 * and tap that attachment, then launch VCardViewerActivity with the intent the tap asked for. The
 * helper open() runs this whole path and returns only once the viewer's progress bar is gone. Each
 * test writes the file, or leaves it absent, before calling open(). It then inspects the viewer's
 * header, its rows list and the intents the viewer starts. The TemporaryFolder rule supplies the
 * file's directory for every test.
 */
package org.fossify.messages.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.fossify.messages.TelephonyTestProvider;
import org.fossify.messages.Waits;
import org.fossify.messages.models.Attachment;
import org.fossify.messages.models.MessageAttachment;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import databinding.ItemBinding;
import entities.ContactHolder;
import extensions.ContextExtensions;

/** A vCard attachment opened from a thread lists its cards; an address opens the map, a card is saved as a contact. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VCardViewerActivityTest {
    /**
     * Each test gets a fresh directory that is deleted afterwards; open() points the attachment at
     * a file there through a file Uri.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A thread with a scheduled message whose attachment is the file; a tap on the attachment opens the vCard screen. */
    private VCardViewerActivity open(File file) throws Exception {
        // The fake telephony provider is installed and given one SMS before ThreadActivity is
        // built, so that thread 1 has content to show next to the stored message.
        TelephonyTestProvider.install().addSms(1, "+100", "one", 1000);
        // The attachment set below repeats this holder's first two values, -5 and "card"; the time
        // passed in is one minute after now.
        ContactHolder message = new ContactHolder(-5, "card", 6, -1, new ArrayList<>(), System.currentTimeMillis() + 60000, true, 1,
                true, "", "", "", null, true);
        // The type spelled as MMS parts often give it; the viewer is found all the same.
        message.attachment = new MessageAttachment(-5, "card", new ArrayList<>(List.of(new Attachment(Uri.fromFile(file), "text/x-vCard"))));
        // Stored in the app's database before ThreadActivity is built, so that the activity's
        // setup can find it.
        ContextExtensions.messagesDao(RuntimeEnvironment.getApplication()).insertOrUpdate(message);
        // setup() takes the activity through create, start and resume.
        ThreadActivity thread = Robolectric.buildActivity(ThreadActivity.class, new Intent().putExtra("thread_id", 1L)).setup().get();
        Waits.settle();
        ((ViewGroup) thread.getBinding().messagesList.getChildAt(1)).getChildAt(1).performClick();
        // Robolectric records the intent of the tap on child 1 instead of launching it, so the
        // viewer is built by hand below.
        Intent view = shadowOf(thread).getNextStartedActivity();
        // Resolving the intent against the manifest shows that the mixed-case "text/x-vCard" type
        // still reaches VCardViewerActivity.
        assertEquals(VCardViewerActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0).activityInfo.name);
        VCardViewerActivity activity = Robolectric.buildActivity(VCardViewerActivity.class, view).setup().get();
        // The test treats a hidden progress bar as the end of loading, so rows is read only after
        // that.
        Waits.until(() -> activity.binding.progressBar.getVisibility() == View.GONE);
        return activity;
    }

    @Test
    public void cardsAreListedTheirAddressOpensTheMapAndACardIsSaved() throws Exception {
        File file = folder.newFile();
        // There are two cards. The second card has no VERSION line, and its name is folded: a line
        // that starts with a space continues the line before, so FN unfolds to "Bob".
        Files.write(file.toPath(), ("BEGIN:VCARD\nVERSION:3.0\nFN:Ann\nTEL;TYPE=CELL:123\nADR:;;1 Main St;Town\nEND:VCARD\n"
                + "BEGIN:VCARD\nFN:Bo\n b\nEND:VCARD\n").getBytes());
        VCardViewerActivity activity = open(file);
        assertEquals(View.VISIBLE, activity.binding.includedHeader.iconView.getVisibility());
        // The card names are joined with ", ". "Bob" here proves the folded line was unfolded.
        assertEquals("Ann, Bob", ((TextView) activity.binding.includedHeader.subtitleView).getText().toString());
        // Rows follow card order, so row 0 is Ann.
        ItemBinding ann = activity.rows.get(0);
        // Only the TEL value is shown; the TYPE=CELL parameter is not part of it.
        assertEquals("123", ((TextView) ann.footerView).getText().toString());
        LinearLayout column = (LinearLayout) ann.root.getChildAt(0);
        column.getChildAt(2).performClick();
        // The ADR fields ";;1 Main St;Town" lose their empty parts, giving "1 Main St Town". The
        // path drops the spaces ("1MainStTown"), the query encodes them as %20, and the zoom is
        // 16.
        assertEquals("geo:1MainStTown?q=1%20Main%20St%20Town&z=16", shadowOf(activity).getNextStartedActivity().getDataString());
        column.getChildAt(3).performClick();
        // Child 3 of the column opens a dialog whose only view is the name field, filled from FN.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText name = (EditText) shadowOf(dialog).getView();
        assertEquals("Ann", name.getText().toString());
        name.setText("Ann Lee");
        // The edited name, not the parsed one, is what the save uses.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Work posted by the button click runs only once the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        // The row's title takes the edited name as well.
        assertEquals("Ann Lee", ann.textView.getText().toString());
        // The save starts a contacts insert carrying the edited name and the card's phone.
        Intent insert = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals("Ann Lee", insert.getStringExtra(ContactsContract.Intents.Insert.NAME));
        assertEquals("123", insert.getStringExtra(ContactsContract.Intents.Insert.PHONE));
    }

    @Test
    public void anUnopenableAttachmentListsNoCards() throws Exception {
        // A file that cannot be opened still ends loading, so open() returns, but no rows are
        // listed.
        assertTrue(open(new File(folder.getRoot(), "missing.vcf")).rows.isEmpty());
    }
}
