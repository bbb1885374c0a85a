/*
 * Plain holder that wraps an inflated row view and adds no state.
 */
package ui.recycler;

import android.view.View;

import listview.BaseViewHolder;

public final class ItemViewHolder extends BaseViewHolder {
    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
