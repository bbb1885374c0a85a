/*
 * Starts MainActivity against a fresh TelephonyTestProvider and checks the conversation list, how
 * provider threads are merged with the app's stored conversations, archiving from a thread, and
 * where each toolbar menu item leads. start builds the activity through setup and then settles so
 * loading has finished before any assertion.
 */
package org.fossify.messages.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toolbar;

import java.util.ArrayList;

import entities.ContactHolder;
import entities.ConversationHolder;
import extensions.ContextExtensions;

import org.fossify.commons.activities.AboutActivity;
import org.fossify.messages.R;
import org.fossify.messages.TelephonyTestProvider;
import org.fossify.messages.Waits;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Installed again before each test, so every test seeds its own threads into an empty
     * database.
     */
    private TelephonyTestProvider sms;

    @Before
    public void setUp() {
        sms = TelephonyTestProvider.install();
    }

    private MainActivity start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Waits.settle();
        return activity;
    }

    @Test
    public void startListsTheProviderConversationsNewestFirstAndStoresThem() throws Exception {
        // Seeded oldest first, so the order asserted below comes from the dates and not from
        // insertion order.
        sms.addSms(1, "+100", "first hello", 1000);
        sms.addSms(2, "+200", "later news", 2000);
        MainActivity activity = start();
        String shown = Waits.textOf(activity.findViewById(R.id.conversations_list));
        // The thread dated 2000 must appear before the one dated 1000 in the flattened list text.
        // The message shows that text when the check fails.
        assertTrue(shown, shown.indexOf("later news") >= 0 && shown.indexOf("later news") < shown.indexOf("first hello"));
        assertEquals(View.GONE, activity.findViewById(R.id.no_conversations_placeholder).getVisibility());
        // Both provider threads are also written to the app's conversation store.
        assertEquals(2, ContextExtensions.conversationsDao(activity).getAll().size());
        // The first run caches each thread's messages.
        assertEquals(1, ContextExtensions.messagesDao(activity).getThreadMessages(2).size());
    }

    @Test
    public void syncMergesALocalConversationKeepsTheLaterDateAndDropsGoneOnes() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // Thread 90 is marked local and has no thread in the provider.
        ConversationHolder local = new ConversationHolder(90, "draft", 500, true, "+100", "", false, "+100");
        local.isLocal = true;
        // The stored date 9000 is later than the provider's 2000 for thread 2, which is the case
        // of keeping the later date.
        ConversationHolder stored = new ConversationHolder(2, "old", 9000, true, "+200", "", false, "+200");
        // Thread 3 exists only in the app's store, so the sync must drop it.
        ConversationHolder gone = new ConversationHolder(3, "gone", 100, true, "+300", "", false, "+300");
        ContextExtensions.conversationsDao(context).insertOrUpdate(local);
        ContextExtensions.conversationsDao(context).insertOrUpdate(stored);
        ContextExtensions.conversationsDao(context).insertOrUpdate(gone);
        ArrayList<org.fossify.commons.models.SimpleContact> none = new ArrayList<>();
        // A stored message in local thread 90, which the sync must not let keep the conversation.
        ContextExtensions.messagesDao(context).insertOrUpdate(new ContactHolder(7, "local text", 2, -1, none, 400, true, 90,
                false, "+100", "+100", "", -1, false));
        // A run count above zero, unlike the first test, so start takes its path for a later run.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("app_run_count", 5).apply();
        sms.addSms(1, "+100", "hello", 1000);
        sms.addSms(2, "+200", "new", 2000);

        MainActivity activity = start();

        // Local thread 90 is gone despite its stored message, and so is thread 3.
        assertNull(ContextExtensions.conversationsDao(activity).getConversationWithThreadId(90));
        assertNull(ContextExtensions.conversationsDao(activity).getConversationWithThreadId(3));
        // Thread 1, new from the provider, has its message cached even though this is not the
        // first run.
        assertEquals(1, ContextExtensions.messagesDao(activity).getThreadMessages(1).size());
        ConversationHolder updated = ContextExtensions.conversationsDao(activity).getConversationWithThreadId(2);
        assertEquals("new", updated.snippet);
        // The snippet comes from the provider, while the date stays at the stored 9000 because it
        // is later than 2000.
        assertEquals(9000, updated.date);
    }

    @Test
    public void aThreadArchivedFromItsMenuLeavesTheListAndStaysArchived() throws Exception {
        sms.addSms(1, "+100", "hello", 1000);
        MainActivity activity = start();
        // The thread screen is opened on top while the main list stays alive, so the list must
        // update from the archive alone.
        ThreadActivity thread = Robolectric.buildActivity(ThreadActivity.class, new Intent().putExtra("thread_id", 1L)).setup().get();
        Waits.settle();
        thread.getBinding().threadToolbar.getMenu().performIdentifierAction(R.id.archive, 0);
        Waits.settle();
        // An empty string means no visible row is left.
        assertEquals("", Waits.textOf(activity.findViewById(R.id.conversations_list)));
        assertEquals(1, ContextExtensions.conversationsDao(activity).getArchived().size());
    }

    @Test
    public void mainMenuOpensEachScreenAndTheAboutFaq() throws Exception {
        MainActivity activity = start();
        Toolbar toolbar = activity.findViewById(R.id.main_toolbar);
        // Menu items and expected screens are paired by index.
        int[] items = {R.id.show_recycle_bin, R.id.show_archived, R.id.settings, R.id.setup, R.id.about};
        Class<?>[] screens = {RecycleBinConversationsActivity.class, ArchivedConversationsActivity.class,
                SettingsActivity.class, SetupActivity.class, AboutActivity.class};
        for (int i = 0; i < items.length; i++) {
            assertTrue(toolbar.getMenu().performIdentifierAction(items[i], 0));
            // Each call takes the next started intent, so it is the one started by this item's
            // click.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            if (items[i] == R.id.about) {
                // The about screen is also given a FAQ list of five entries.
                assertEquals(5, ((ArrayList<?>) started.getSerializableExtra("app_faq")).size());
            }
        }
    }
}
