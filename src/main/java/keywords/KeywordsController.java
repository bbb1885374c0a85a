/*
 * Builds the whole list in the constructor and keeps no list of its own. The saved blocked
 * keywords are copied, sorted and turned into one row each inside the given LinearLayout,
 * replacing what it held. The object then serves as shared state for each row's popup:
 * OverflowMenuListener uses its activity and calls its refresh after an edit or a delete.
 */
package keywords;

import android.view.ActionMode;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

import org.fossify.messages.R;

import activities.ActivityContext;
import extensions.ContextExtensions;
import databinding.MenuAnchorBinding;
import listeners.Disposable;
import ui.dialogs.DialogActionListener;

// Blocked keywords list: a sorted row each, whose overflow button opens its popup (DialogActionListener mode 4).
public final class KeywordsController {
    public final ActivityContext activity;
    public final LinearLayout list;
    public final Disposable refresh;
    public ActionMode actionMode;

    public KeywordsController(ActivityContext activity, LinearLayout list, Disposable refresh) {
        this.activity = activity;
        this.list = list;
        this.refresh = refresh;
        // Copied into a new list so that sorting never touches the set the settings returned.
        ArrayList<String> keywords = new ArrayList<>(ContextExtensions.getSettings(activity).getBlockedKeywords());
        // String order is case-sensitive, so "Zoo" sorts before "apple".
        Collections.sort(keywords);
        // Cleared first so that building again replaces the old rows rather than appending to
        // them.
        list.removeAllViews();
        for (String keyword : keywords) {
            LinearLayout row = new LinearLayout(activity);
            TextView text = new TextView(activity);
            text.setText(keyword);
            // Width 0 with weight 1 lets the text take the row's free width, which pushes the icon
            // to the end.
            text.setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            ImageView more = new ImageView(activity);
            more.setImageResource(android.R.drawable.ic_menu_more);
            more.setContentDescription(activity.getString(R.string.more_options));
            row.addView(text);
            row.addView(more);
            list.addView(row);
            more.setOnClickListener(new DialogActionListener(this, new MenuAnchorBinding(row, more), keyword));
        }
    }
}
