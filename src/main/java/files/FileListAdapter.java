/*
 * Turns a list of files into rows inflated from file_row. The adapter binds nothing itself: each
 * row's view, the whole list and the row's file go to the SelectionListener, so all display and
 * click logic lives there. The list is held by reference, so changes to items need the matching
 * RecyclerView notify call to show.
 */
package files;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;

import org.fossify.messages.R;

import selection.SelectionListener;

/** Rows of the file selector: each row's view, the list and its file go to the listener to bind. */
public final class FileListAdapter extends RecyclerView.Adapter<FileListAdapter.Holder> {
    public final ArrayList<File> items;
    public final SelectionListener listener;

    public FileListAdapter(ArrayList<File> items, SelectionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.file_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The position only picks the file; the listener also gets the full list.
        listener.onBind(holder.itemView, items, items.get(position));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
