/*
 * Lists conversations as plain text rows in a scrolling vertical layout and reloads them on every
 * resume. query supplies the rows, so a subclass that overrides it reuses the whole screen.
 * Tapping a row opens ThreadActivity with that thread's id. The menu's only item goes to
 * MultiActionHandler.
 */
package org.fossify.messages.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Objects;

import org.fossify.messages.R;

import app.messages.menu.MultiActionHandler;
import app.thread.HostActivity;
import entities.ConversationHolder;
import extensions.ContextExtensions;

// The archived conversations, title and snippet each, a tap opens one; the menu empties the archive after a confirmation (MultiActionHandler kind 11).
public class ArchivedConversationsActivity extends HostActivity {
    public LinearLayout list;
    public ArrayList<ConversationHolder> conversations = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title depends on the runtime class, so RecycleBinConversationsActivity, which only
        // subclasses this screen, gets the recycle bin title.
        setTitle(getClass() == ArchivedConversationsActivity.class ? R.string.archived_conversations : R.string.recycle_bin);
        ScrollView scroll = new ScrollView(this);
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        setContentView(scroll);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading in onResume rather than onCreate picks up changes made in a thread opened from
        // here, such as unarchiving.
        loadConversations();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.empty_archive, Menu.NONE, R.string.empty_archive);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return new MultiActionHandler(11, this).onMenuItemClick(item) || super.onOptionsItemSelected(item);
    }

    protected ArrayList<ConversationHolder> query() {
        return ContextExtensions.conversationsDao(this).getArchived();
    }

    /**
     * Replaces the field with a fresh query and rebuilds every row from scratch, so calling it
     * again never duplicates rows.
     */
    public void loadConversations() {
        conversations = query();
        list.removeAllViews();
        for (ConversationHolder conversation : conversations) {
            TextView row = new TextView(this);
            // A null snippet becomes an empty second line instead of the text "null".
            row.setText(conversation.title + "\n" + Objects.toString(conversation.snippet, ""));
            // Each lambda captures its own loop variable, so every row opens its own thread.
            row.setOnClickListener(v -> startActivity(new Intent(this, ThreadActivity.class).putExtra("thread_id", conversation.threadId)));
            list.addView(row);
        }
    }
}
