/*
 * Stand-in for the list library's adapter (renamed): a RecyclerView.Adapter whose holders are
 * created with the view type first and the list second; d() tells the lists that the data changed.
 */
package listview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public abstract BaseViewHolder onCreateViewHolder(int viewType, RecyclerView parent);

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(viewType, (RecyclerView) parent);
    }

    public final void d() {
        notifyDataSetChanged();
    }
}
