/*
 * Reuses the archived conversations screen for the recycle bin: query returns the recycle bin's
 * conversations, and the inherited onResume and row taps stay as they are. The menu holds one item
 * for emptying the bin, handled by MultiActionHandler kind 14.
 */
package org.fossify.messages.activities;

import android.view.Menu;
import android.view.MenuItem;

import java.util.ArrayList;

import org.fossify.messages.R;

import app.messages.menu.MultiActionHandler;
import entities.ConversationHolder;
import extensions.ContextExtensions;

// The conversations with messages in the recycle bin; the menu empties it after a confirmation (MultiActionHandler kind 14).
public class RecycleBinConversationsActivity extends ArchivedConversationsActivity {
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.empty_recycle_bin, Menu.NONE, R.string.empty_recycle_bin);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The result is only MultiActionHandler's answer; unlike the parent screen, no other menu
        // handling follows.
        return new MultiActionHandler(14, this).onMenuItemClick(item);
    }

    @Override
    protected ArrayList<ConversationHolder> query() {
        return ContextExtensions.conversationsDao(this).getRecycleBin();
    }
}
