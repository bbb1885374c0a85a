/*
 * RecyclerView adapter over a list supplied by the caller. It inflates one fixed row layout per
 * item and leaves all binding to a SelectionListener. The list reference is kept as is, so
 * removals made through ItemRemoveListener change the caller's list; removedItems and
 * itemRemovedListener are the state that removal uses.
 */
package ui.recycler;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.messages.menu.MultiActionHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import selection.SelectionListener;
import listeners.UpdateListener;

import listview.BaseAdapter;
import listview.BaseViewHolder;

import removal.RemovalListener;
import org.fossify.messages.R;

public final class ItemAdapter extends BaseAdapter {
    public final ArrayList removedItems = new ArrayList();
    public final Context context;
    public final List items;
    public final int layoutRes;
    public final SelectionListener listener;
    public final UpdateListener itemRemovedListener;

    public ItemAdapter(Context context, ArrayList items, MultiActionHandler listener, RemovalListener itemRemovedListener) {
        new Handler();
        new HashMap();
        this.context = context;
        this.items = items;
        // Every row uses this layout, whatever its view type.
        this.layoutRes = R.layout.location_row;
        this.listener = listener;
        this.itemRemovedListener = itemRemovedListener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        SelectionListener listener = this.listener;
        // With no listener, rows are inflated but never filled. The listener receives the whole
        // list and the position rather than a single item.
        if (listener != null) {
            listener.onBind(viewHolder, this.items, position);
        }
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(int viewType, RecyclerView parent) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(this.layoutRes, parent, false);
        return new ItemViewHolder(itemView);
    }
}
