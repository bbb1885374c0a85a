/*
 * Handles a click in one of three ways, picked by the type given at construction. The stored
 * object is cast to match, and the int value is used as data. Type 0 records value as the update
 * code to skip and closes GetUpdateActivity. Type 1 shows value as hex text in a recent-colours
 * label. Any other type treats value as an index into a ColorListAdapter's items.
 */
package app.backup;

import text.ContactUtils;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.View;

import databinding.RecentColorsBinder;
import kotlin.jvm.internal.Intrinsics;
import appcompat.AlertDialogHolder;
import miveren.hlibs.android.activity.GetUpdateActivity;
import download.DownloadState;
import adapter.ColorListAdapter;

public final class ClickDispatcher implements View.OnClickListener {
    public final Object sort;
    public final int value;
    public final int type;
    public ClickDispatcher(int value, int insert, Object onSelected) {
        this.type = insert;
        this.sort = onSelected;
        this.value = value;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                Activity activity = (GetUpdateActivity) sort;
                // apply() writes the preference asynchronously, so finish() does not wait for the
                // write.
                PreferenceManager.getDefaultSharedPreferences(activity).edit().putInt("_skipt_update_code", value)
                        .apply();
                DownloadState.updateSkipped = Boolean.TRUE;
                activity.finish();
                break;
            case 1:
                RecentColorsBinder $this$setupRecentColors = (RecentColorsBinder)sort;
                Intrinsics.checkNotNullParameter($this$setupRecentColors, "$this_setupRecentColors");
                String hex = ContactUtils.toHex(value);
                $this$setupRecentColors.label.setText(hex);
                break;
            default:
                ColorListAdapter this$0 = (ColorListAdapter)sort;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // When the adapter is not selectable the click does nothing. Otherwise the chosen
                // item's value goes to the listener, and the dialog is closed if one is held.
                if (this$0.selectable) {
                    Object selectedValue = this$0.items.get(value).value;
                    this$0.listener.onSelected(selectedValue);
                    AlertDialogHolder dialogHolder;
                    if ((dialogHolder = this$0.dialogHolder) != null) {
                        dialogHolder.dismiss();
                    }
                }
        }
    }
}
