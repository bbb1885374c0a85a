/*
 * Lists blocked keywords in a scrolling vertical layout, with the options menu's add item handled
 * by MultiActionHandler kind 13. The keyword rows and their popup menus come from a
 * KeywordsController built over this layout. updateBlockedKeywords builds it again to redraw after
 * a change.
 */
package org.fossify.messages.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import org.fossify.messages.R;

import app.messages.menu.MultiActionHandler;
import app.thread.HostActivity;
import app.thread.ManageKeywordAction;
import keywords.KeywordsController;

// The blocked keywords: a list with each keyword's popup menu, and "add" in the menu.
public class ManageBlockedKeywordsActivity extends HostActivity {
    public LinearLayout list;
    public KeywordsController controller;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.manage_blocked_keywords);
        ScrollView scroll = new ScrollView(this);
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        setContentView(scroll);
        updateBlockedKeywords();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.add_blocked_keyword, Menu.NONE, R.string.add_a_blocked_keyword);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return new MultiActionHandler(13, this).onMenuItemClick(item) || super.onOptionsItemSelected(item);
    }

    public void updateBlockedKeywords() {
        // Each call builds a new controller over the same layout and drops the old one;
        // ManageKeywordAction kind 0 handles the row actions.
        controller = new KeywordsController(this, list, new ManageKeywordAction(this, 0));
    }
}
