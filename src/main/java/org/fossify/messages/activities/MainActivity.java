/*
 * Launcher screen for the conversation list. onCreate counts the run and binds the toolbar menu
 * and the list adapter, then starts an update check that can reveal a menu item. loadConversations
 * first shows what the local store holds. It then hands contacts and that list to BackgroundTask
 * kind 11 for syncing. Other screens trigger a reload through the shared refresh listener list,
 * which this activity joins in onCreate and leaves in onDestroy.
 */
package org.fossify.messages.activities;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toolbar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.clicks.ClickDispatcher;
import support.ActivityUtils;
import app.messages.menu.MultiActionHandler;
import app.tasks.BackgroundTask;
import app.thread.HostActivity;
import background.BackgroundTasks;
import config.SettingsStore;
import conversations.ConversationsAdapter;
import download.BooleanConsumer;
import entities.ConversationHolder;
import extensions.AppExtensions;
import helpers.ContactUtils;
import helpers.ContactsLoader;
import miveren.hlibs.android.update.GetUpdate;

import org.fossify.messages.R;

/** The launcher screen: the conversations, newest first, kept in step with the SMS provider. */
public class MainActivity extends HostActivity {
    public ConversationsAdapter adapter;
    private Toolbar toolbar;
    // Imports, sent scheduled messages and closed threads change the list.
    private final Runnable refresh = this::loadConversations;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_conversations);
        SettingsStore config = AppExtensions.getConfig(this);
        // Counts every onCreate, and Android repeats onCreate when it recreates the activity, for
        // example on rotation.
        config.prefs.edit().putInt("app_run_count", config.prefs.getInt("app_run_count", 0) + 1).apply();
        toolbar = findViewById(R.id.main_toolbar);
        toolbar.inflateMenu(R.menu.menu_main);
        toolbar.setOnMenuItemClickListener(new MultiActionHandler(12, this));
        RecyclerView list = findViewById(R.id.conversations_list);
        list.setLayoutManager(new LinearLayoutManager(1));
        // The click callback gets the conversation as a plain object, hence the cast, and opens
        // its thread by id.
        adapter = new ConversationsAdapter(this, list, conversation -> {
            Intent intent = new Intent(this, ThreadActivity.class);
            intent.putExtra("thread_id", ((ConversationHolder) conversation).threadId);
            startActivity(intent);
        });
        list.setAdapter(adapter);
        findViewById(R.id.new_conversation).setOnClickListener(v -> startActivity(new Intent(this, NewConversationActivity.class)));
        GetUpdate updater = new GetUpdate(this);
        // The result comes back through a callback and is moved to the UI thread before the menu
        // is touched.
        updater.checkForUpdate(this, (BooleanConsumer) (available, apkUrl) -> runOnUiThread(() -> {
            // Boolean.TRUE.equals treats null as "no update". Once shown, the item is never hidden
            // again here.
            if (Boolean.TRUE.equals(available)) {
                MenuItem item = toolbar.getMenu().findItem(R.id.update_available);
                item.setVisible(true);
                item.setOnMenuItemClickListener(menuItem -> {
                    new ClickDispatcher(updater, 12, this).onClick(toolbar);
                    return true;
                });
            }
        }));
        // The same Runnable instance is added here and removed in onDestroy; a different instance
        // would stay in the list after this activity is destroyed.
        ActivityUtils.refreshListeners.add(refresh);
        loadConversations();
    }

    @Override
    protected void onDestroy() {
        ActivityUtils.refreshListeners.remove(refresh);
        super.onDestroy();
    }

    /** Shows the stored list at once, then syncs it with the provider off the UI thread (BackgroundTask 11). */
    private void loadConversations() {
        BackgroundTasks.run(() -> {
            // The stored list is shown before the sync so the screen fills without waiting for the
            // provider.
            ArrayList<ConversationHolder> stored = AppExtensions.getConversationsDb(this).getAll();
            runOnUiThread(() -> setupConversations(stored));
            Cursor contacts = new ContactsLoader(this).query();
            // Runs on the same background thread right after the contacts query. The stored list
            // it gets is the one already shown.
            new BackgroundTask(this, contacts, stored, 11).runTask();
        });
    }

    /** Shows the conversations that are neither archived nor in the recycle bin, the latest first. */
    public void setupConversations(ArrayList<ConversationHolder> conversations) {
        ArrayList<ConversationHolder> shown = new ArrayList<>();
        // Only thread ids count here; a conversation is hidden if any recycle bin entry shares its
        // thread id.
        ArrayList<ConversationHolder> deleted = AppExtensions.getConversationsDb(this).getRecycleBin();
        for (ConversationHolder conversation : conversations) {
            if (!conversation.isArchived && deleted.stream().noneMatch(d -> d.threadId == conversation.threadId)) {
                shown.add(conversation);
            }
        }
        // Descending by date: dates 100, 300, 200 show as 300, 200, 100.
        shown.sort((a, b) -> Long.compare(b.date, a.date));
        adapter.updateConversations(shown);
        if (shown.isEmpty()) {
            ContactUtils.show(findViewById(R.id.no_conversations_placeholder));
        } else {
            ContactUtils.hide(findViewById(R.id.no_conversations_placeholder));
        }
    }

    public int[] getAppIconIds() {
        // No alternative launcher icons are offered; the array is always empty.
        return new int[0];
    }

    public String getAppLauncherName() {
        return getString(R.string.app_name);
    }
}
