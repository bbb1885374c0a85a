package org.fossify.messages.adapters;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import entities.ContactHolder;

/** The messages of a thread, one text row each, oldest first. */
public final class MessagesAdapter extends RecyclerView.Adapter<MessagesAdapter.Holder> {
    public final Activity activity;
    public final RecyclerView list;
    public List<ContactHolder> currentList = new ArrayList<>();

    public MessagesAdapter(Activity activity, RecyclerView list) {
        this.activity = activity;
        this.list = list;
    }

    /** Shows the messages; a scrollPosition other than -1 scrolls the list to that row. */
    public void updateMessages(List<ContactHolder> messages, int scrollPosition) {
        currentList = new ArrayList<>(messages);
        notifyDataSetChanged();
        if (scrollPosition != -1) {
            // Posted, so that it runs once the new rows are laid out: the row ends at the list's bottom.
            list.post(() -> {
                View row = list.getChildAt(scrollPosition);
                if (row != null) {
                    list.scrollTo(0, Math.max(0, row.getBottom() - list.getHeight()));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return currentList.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(16, 8, 16, 8);
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ((TextView) holder.itemView).setText(currentList.get(position).body);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
