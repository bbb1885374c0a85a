package conversations;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.fossify.messages.R;
import org.fossify.messages.TelephonyTestProvider;
import org.fossify.messages.Waits;
import org.fossify.messages.activities.ArchivedConversationsActivity;
import org.fossify.messages.activities.ManageBlockedKeywordsActivity;
import org.fossify.messages.activities.RecycleBinConversationsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import database.ConversationsDao;
import entities.ContactHolder;
import entities.ConversationHolder;
import extensions.ContextExtensions;

@RunWith(RobolectricTestRunner.class)
public class ConversationActionsTest {
    private static ConversationHolder conversation(long threadId, String title, String number) {
        return new ConversationHolder(threadId, "hi", 100, true, title, "", false, number);
    }

    private ConversationsAdapter adapter(ManageBlockedKeywordsActivity activity, ConversationHolder... list) {
        ConversationsAdapter adapter = new ConversationsAdapter(activity, new RecyclerView(activity), c -> { });
        for (ConversationHolder c : list) {
            ContextExtensions.conversationsDao(activity).insertOrUpdate(c);
        }
        adapter.updateConversations(new ArrayList<>(List.of(list)));
        return adapter;
    }

    @Test
    public void renameRefusesEmptyNameThenStoresTheNewTitle() throws Exception {
        ManageBlockedKeywordsActivity activity = Robolectric.buildActivity(ManageBlockedKeywordsActivity.class).setup().get();
        ConversationsAdapter adapter = adapter(activity, conversation(5, "Bob", "123"));
        adapter.renameConversation(adapter.conversations.get(0));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = dialog.findViewById(R.id.rename_conv_edit_text);
        assertEquals("Bob", input.getText().toString());
        input.setText("");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(activity.getString(R.string.empty_name), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        input.setText("Robert");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Waits.until(() -> "Robert".equals(adapter.conversations.get(0).title));
        ConversationHolder stored = ContextExtensions.conversationsDao(activity).getConversationWithThreadId(5);
        assertEquals("Robert", stored.title);
        assertTrue(stored.usesCustomTitle);
    }

    @Test
    public void freshDataKeepsTheArchiveFlagAndACustomTitle() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        ConversationHolder stored = conversation(4, "Mum", "444");
        stored.isArchived = true;
        stored.usesCustomTitle = true;
        ContextExtensions.conversationsDao(context).insertOrUpdate(stored);
        ContextExtensions.updateConversation(context, conversation(4, "+444", "444"));
        ConversationHolder updated = ContextExtensions.conversationsDao(context).getConversationWithThreadId(4);
        assertTrue(updated.isArchived && updated.usesCustomTitle);
        assertEquals("Mum", updated.title);
    }

    @Test
    public void blockingSelectedNumbersKeepsTheOthersListed() throws Exception {
        ManageBlockedKeywordsActivity activity = Robolectric.buildActivity(ManageBlockedKeywordsActivity.class).setup().get();
        ConversationsAdapter adapter = adapter(activity, conversation(1, "A", "111"), conversation(2, "B", "222"));
        adapter.blockNumbers(new ArrayList<>(List.of(adapter.conversations.get(0))));
        Waits.until(() -> adapter.conversations.size() == 1);
        assertEquals(2, adapter.conversations.get(0).threadId);
        List<ShadowContentResolver.InsertStatement> inserts = shadowOf(activity.getContentResolver()).getInsertStatements();
        assertEquals("111", inserts.get(inserts.size() - 1).getContentValues().getAsString("original_number"));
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
        ContextExtensions.messagesDao(context).insertOrUpdate(new ContactHolder(1, "gone", 1, -1, new ArrayList<>(), 100,
                true, 8, false, "888", "Kept", "", null, false));
        database.MessagesDatabase.get(context).getWritableDatabase().execSQL("INSERT INTO recycle_bin_messages VALUES (1, 200)");
        for (Class<? extends ArchivedConversationsActivity> screen : List.of(ArchivedConversationsActivity.class, RecycleBinConversationsActivity.class)) {
            ArchivedConversationsActivity activity = Robolectric.buildActivity(screen).setup().get();
            assertEquals(1, activity.list.getChildCount());
            shadowOf(activity).clickMenuItem(screen == ArchivedConversationsActivity.class ? R.id.empty_archive : R.id.empty_recycle_bin);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            Waits.until(() -> activity.list.getChildCount() == 0);
        }
        assertEquals(null, dao.getConversationWithThreadId(7));
        assertEquals(1, dao.getAll().size());
        assertTrue(ContextExtensions.messagesDao(context).getThreadMessages(8).isEmpty());
        assertEquals(0, provider.db.rawQuery("SELECT * FROM sms", null).getCount());
    }
}
