/*
 * Stand-in for androidx.recyclerview.widget.LinearLayoutManager: the list itself stacks its items
 * vertically; this answers which item is the last one shown.
 */
package androidx.recyclerview.widget;

import android.view.View;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public final int orientation;

    /**
     * The list ignores orientation and always stacks vertically, while AndroidX's constructor also
     * takes a Context.
     */
    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }

    /** Position of the last item whose view lies at least partly inside the list, or -1. */
    public final int K0() {
        RecyclerView view = recyclerView;
        if (view == null) {
            return -1;
        }
        int bottom = view.getScrollY() + view.getHeight();
        for (int i = view.getChildCount() - 1; i >= 0; i--) {
            View child = view.getChildAt(i);
            if (child.getTop() < bottom || view.getHeight() == 0) {
                return view.getChildViewHolder(child).getAdapterPosition();
            }
        }
        return -1;
    }
}
