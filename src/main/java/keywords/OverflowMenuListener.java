/*
 * Acts on the one keyword it was built for, through the controller's activity and refresh
 * callback. Copy only fills the clipboard. Edit opens the keyword dialog on that keyword. Delete
 * rewrites the stored set and then calls refresh so the screen can rebuild.
 */
package keywords;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.MenuItem;
import android.widget.PopupMenu;

import java.util.LinkedHashSet;

import org.fossify.messages.R;

import config.SettingsStore;
import extensions.ContextExtensions;

// The items of a blocked keyword's popup menu: copy, edit and delete.
public final class OverflowMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final String keyword;
    public final KeywordsController controller;

    public OverflowMenuListener(String keyword, KeywordsController controller) {
        this.keyword = keyword;
        this.controller = controller;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.cab_copy_keyword) {
            ClipboardManager clipboard = (ClipboardManager) controller.activity.getSystemService(Context.CLIPBOARD_SERVICE);
            // The keyword serves as both the clip's label and its text.
            clipboard.setPrimaryClip(ClipData.newPlainText(keyword, keyword));
        } else if (id == R.id.cab_edit_keyword) {
            new KeywordDialog(controller.activity, keyword, controller.refresh);
        } else if (id == R.id.cab_delete_keyword) {
            SettingsStore settings = ContextExtensions.getSettings(controller.activity);
            // A new LinkedHashSet copy is edited and saved, keeping the rest in their order;
            // removing a keyword that is already gone leaves the set unchanged.
            LinkedHashSet<String> keywords = new LinkedHashSet<>(settings.getBlockedKeywords());
            keywords.remove(keyword);
            settings.prefs.edit().putStringSet("blocked_keywords", keywords).apply();
            controller.refresh.dispose();
        } else {
            // False lets the popup treat ids it doesn't know as unhandled.
            return false;
        }
        return true;
    }
}
