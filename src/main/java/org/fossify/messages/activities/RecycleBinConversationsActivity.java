package org.fossify.messages.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;

import org.fossify.messages.R;

import app.messages.menu.MultiActionHandler;
import app.thread.HostActivity;
import entities.ConversationHolder;
import extensions.ContextExtensions;

/**
 * The conversations of the recycle bin, title and snippet each; the menu empties it after a
 * confirmation (MultiActionHandler kind 14).
 */
public class RecycleBinConversationsActivity extends HostActivity {
    public LinearLayout list;
    public ArrayList<ConversationHolder> conversations = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.recycle_bin);
        ScrollView scroll = new ScrollView(this);
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        setContentView(scroll);
        loadConversations();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.empty_recycle_bin, Menu.NONE, R.string.empty_recycle_bin);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return new MultiActionHandler(14, this).onMenuItemClick(item) || super.onOptionsItemSelected(item);
    }

    public void loadConversations() {
        conversations = ContextExtensions.conversationsDao(this).getRecycleBin();
        list.removeAllViews();
        for (ConversationHolder conversation : conversations) {
            TextView row = new TextView(this);
            row.setText(conversation.title + "\n" + conversation.snippet);
            list.addView(row);
        }
    }
}
