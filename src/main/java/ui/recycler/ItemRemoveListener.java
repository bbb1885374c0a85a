/*
 * Removes a swiped row's item through its adapter. It drops the item from removedItems if it is
 * listed there, removes it from the item list by position, and reports one row removed at that
 * position. Finally it passes the item to itemRemovedListener when one is set.
 */
package ui.recycler;

import java.util.ArrayList;
import java.util.List;

import selection.BooleanConsumer;
import listeners.UpdateListener;

import listview.BaseViewHolder;

public final class ItemRemoveListener implements BooleanConsumer {
    public final ItemAdapter adapter;

    public ItemRemoveListener(ItemAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void accept(Object a, Object b) {
        BaseViewHolder viewHolder = (BaseViewHolder) a;
        Integer direction = (Integer) b;
        ItemAdapter itemAdapter = this.adapter;
        itemAdapter.getClass();
        // The holder must still have a valid adapter position; a position of -1 makes get throw.
        int pos = viewHolder.getAdapterPosition();
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        List baseItems = itemAdapter.items;
        Object item = baseItems.get(pos);
        ArrayList list = itemAdapter.removedItems;
        if (list.contains(item)) {
            list.remove(item);
        }
        if (baseItems.contains(item)) {
            baseItems.remove(pos);
            itemAdapter.observable.notifyItemRangeRemoved(pos, 1);
            UpdateListener itemRemovedListener = itemAdapter.itemRemovedListener;
            if (itemRemovedListener != null) {
                itemRemovedListener.onUpdate(item);
            }
        }
    }
}
