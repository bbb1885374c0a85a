/*
 * Builds a dialog with one radio button per list item inside a scroll view, and checks the button
 * whose item id equals checkedItemId. Each button's clicks go to a ClickDispatcher made from its
 * index and this adapter. The dialog is shown before the constructor returns. If some button was
 * checked, a BackgroundTask is posted to the scroll view's queue with the binding, so it runs
 * after the current pass rather than inside the constructor.
 */
package adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import java.util.ArrayList;

import app.backup.ClickDispatcher;
import app.tasks.BackgroundTask;
import appcompat.AlertDialogHolder;
import appcompat.DialogHolder;
import databinding.KeywordDialogBinding;
import model.ListItem;

// Radio list dialog scrolled to the checked item; a pick hands the item's value on (app.backup.ClickDispatcher type 2).
public final class ColorListAdapter {
    public interface Listener {
        void onSelected(Object value);
    }

    public final ArrayList<ListItem> items;
    public final Listener listener;
    /**
     * The 1-based button id of the checked item; it stays -1 when no item's id matches
     * checkedItemId, and then no task is posted.
     */
    public int selectedId = -1;
    public boolean selectable;
    public AlertDialogHolder dialogHolder;

    public ColorListAdapter(Activity activity, ArrayList<ListItem> items, int checkedItemId, Listener listener) {
        this.items = items;
        this.listener = listener;
        ScrollView scroll = new ScrollView(activity);
        RadioGroup group = new RadioGroup(activity);
        scroll.addView(group);
        KeywordDialogBinding binding = new KeywordDialogBinding(scroll, null, group);
        for (int i = 0; i < items.size(); i++) {
            RadioButton button = new RadioButton(activity);
            button.setText(items.get(i).title);
            // Button ids are the index plus one, so a selectedId of 3 means items.get(2).
            button.setId(i + 1);
            button.setChecked(items.get(i).id == checkedItemId);
            button.setOnClickListener(new ClickDispatcher(i, 2, this));
            // If several items share checkedItemId, the last match sets selectedId.
            if (items.get(i).id == checkedItemId) {
                selectedId = i + 1;
            }
            group.addView(button);
        }
        DialogHolder dialog = new DialogHolder(activity);
        dialog.setView(scroll);
        // Only a negative Cancel button is added; an item is picked by tapping its radio button.
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(android.R.string.cancel), (DialogInterface.OnClickListener) null);
        dialog.show();
        dialogHolder = dialog;
        if (selectedId != -1) {
            scroll.post(() -> new BackgroundTask(scroll, binding, this, 9).runTask());
        }
        // selectable turns true only after the dialog is shown, so anything reading it during
        // construction sees false.
        selectable = true;
    }
}
