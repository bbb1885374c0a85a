/*
 * Runs conversation-list actions end to end on Robolectric against a TelephonyTestProvider and the
 * app's local conversation and message tables. Work in the activities runs in the background, so
 * Waits.settle and Waits.until poll before each assertion. The tests cover opening, renaming and
 * blocking from the main list, keeping local flags when fresh data arrives, and emptying the
 * archive and the recycle bin.
 */
package conversations;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.role.RoleManager;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.fossify.messages.R;
import org.fossify.messages.TelephonyTestProvider;
import org.fossify.messages.Waits;
import org.fossify.messages.activities.ArchivedConversationsActivity;
import org.fossify.messages.activities.MainActivity;
import org.fossify.messages.activities.RecycleBinConversationsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import database.ConversationsDao;
import entities.ContactHolder;
import entities.ConversationHolder;
import extensions.ContextExtensions;

@RunWith(RobolectricTestRunner.class)
public class ConversationActionsTest {
    /**
     * Fills every field except the thread id, title and number with fixed values, so the tests
     * differ only where it matters.
     */
    private static ConversationHolder conversation(long threadId, String title, String number) {
        return new ConversationHolder(threadId, "hi", 100, true, title, "", false, number);
    }

    /**
     * A long press opens a PopupMenu. The chosen item is passed straight to its click listener, as
     * if it had been tapped.
     */
    private static void longPressAction(RecyclerView list, int row, int item) {
        list.getChildAt(row).performLongClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    @Test
    public void mainListTapOpensAndLongPressRenamesOrBlocksThatConversation() throws Exception {
        TelephonyTestProvider provider = TelephonyTestProvider.install();
        provider.addSms(1, "111", "hi", 100);
        provider.addSms(2, "222", "yo", 200);
        provider.addThread(3, "333");
        // Threads 1 and 2 have one SMS each, at dates 100 and 200, and thread 3 has no message.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Waits.settle();
        RecyclerView list = activity.findViewById(R.id.conversations_list);
        // A thread without a message shows its number followed by an empty line, and it is listed
        // last.
        assertTrue("no message yet: an empty line", Waits.textOf(list).endsWith("333\n\n"));
        // Rows are ordered newest first, so row 0 is thread 2 (date 200) and row 1 is thread 1,
        // which is what the started activity receives.
        list.getChildAt(1).performClick();
        assertEquals(1, shadowOf(activity).getNextStartedActivity().getLongExtra("thread_id", 0));

        longPressAction(list, 1, R.id.rename_conversation);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.rename_conv_edit_text);
        // The rename dialog is prefilled with the current title, which is still the number.
        assertEquals("111", input.getText().toString());
        input.setText("");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // An empty name shows a toast and keeps the dialog open.
        assertEquals(activity.getString(R.string.empty_name), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        input.setText("Robert");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Saving happens in the background, so the test waits until the adapter shows the new
        // title.
        Waits.until(() -> "Robert".equals(activity.adapter.conversations.get(1).title));
        ConversationHolder stored = ContextExtensions.conversationsDao(activity).getConversationWithThreadId(1);
        assertEquals("Robert", stored.title);
        // The stored row is marked as a custom title, which is the flag that later refreshes keep,
        // as the second test shows.
        assertTrue(stored.usesCustomTitle);

        // Row 0 is thread 2, number 222.
        longPressAction(list, 0, R.id.block_number);
        AlertDialog permission = (AlertDialog) ShadowDialog.getLatestDialog();
        // The app does not hold the SMS role yet, so blocking first asks for permission.
        assertEquals("not the SMS app: asked first", activity.getString(R.string.msg_allow_blocking), shadowOf(permission).getMessage().toString());
        permission.dismiss();
        // Granting the role lets the same action go straight to the block confirmation.
        shadowOf(activity.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_SMS);
        longPressAction(list, 0, R.id.block_number);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The blocked conversation leaves the list, so thread 1 moves up to row 0.
        Waits.until(() -> activity.adapter.conversations.size() == 2);
        assertEquals(1, activity.adapter.conversations.get(0).threadId);
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(activity.getContentResolver()).getInsertStatements();
        // Blocking writes the number through the content resolver as original_number in its latest
        // insert.
        assertEquals("222", inserts.get(inserts.size() - 1).getContentValues().getAsString("original_number"));
    }

    @Test
    public void freshDataKeepsTheArchiveFlagAndACustomTitle() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        ConversationHolder stored = conversation(4, "Mum", "444");
        stored.isArchived = true;
        stored.usesCustomTitle = true;
        ContextExtensions.conversationsDao(context).insertOrUpdate(stored);
        // Fresh data carries a different title and no archive flag, yet the stored flags and the
        // custom title survive.
        ContextExtensions.updateConversation(context, conversation(4, "+444", "444"));
        ConversationHolder updated = ContextExtensions.conversationsDao(context).getConversationWithThreadId(4);
        assertTrue(updated.isArchived && updated.usesCustomTitle);
        assertEquals("Mum", updated.title);
    }

    @Test
    public void archiveAndRecycleBinAreEmptiedAfterConfirmation() throws Exception {
        TelephonyTestProvider provider = TelephonyTestProvider.install();
        provider.addSms(7, "777", "old", 100);
        android.content.Context context = RuntimeEnvironment.getApplication();
        ConversationsDao dao = ContextExtensions.conversationsDao(context);
        ConversationHolder archived = conversation(7, "Old", "777");
        archived.isArchived = true;
        dao.insertOrUpdate(archived);
        dao.insertOrUpdate(conversation(8, "Kept", "888"));
        // A message in thread 8 is added and then put in the recycle bin, so each screen has
        // exactly one conversation: the archived thread 7 in the archive and thread 8 in the
        // recycle bin.
        ContextExtensions.messagesDao(context).insertOrUpdate(new ContactHolder(1, "gone", 1, -1, new ArrayList<>(), 100,
                true, 8, false, "888", "Kept", "", null, false));
        database.MessagesDatabase.get(context).getWritableDatabase().execSQL("INSERT INTO recycle_bin_messages VALUES (1, 0, 200)");
        // RecycleBinConversationsActivity extends ArchivedConversationsActivity, so the same loop
        // drives both screens through the list field.
        for (Class<? extends ArchivedConversationsActivity> screen : List.of(ArchivedConversationsActivity.class, RecycleBinConversationsActivity.class)) {
            ArchivedConversationsActivity activity = Robolectric.buildActivity(screen).setup().get();
            assertEquals(1, activity.list.getChildCount());
            shadowOf(activity).clickMenuItem(screen == ArchivedConversationsActivity.class ? R.id.empty_archive : R.id.empty_recycle_bin);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Emptying runs in the background, so the test waits until the list has no rows.
            Waits.until(() -> activity.list.getChildCount() == 0);
        }
        // Thread 7 is deleted, while thread 8 stays as a conversation with its recycled messages
        // removed, and the provider's SMS table ends empty.
        assertEquals(null, dao.getConversationWithThreadId(7));
        assertEquals(1, dao.getAll().size());
        assertTrue(ContextExtensions.messagesDao(context).getThreadMessages(8).isEmpty());
        assertEquals(0, provider.db.rawQuery("SELECT * FROM sms", null).getCount());
    }
}
