/*
 * Holds references to the main layout's views, with a CoordinatorLayout root that getRoot returns
 * unchanged. The constructor receives thirteen views and stores seven: breadcrumbs, the middle one
 * of the three floating buttons, both relative layouts, the last recycler view and the trailing
 * text view.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

import androidx.viewbinding.ViewBinding;

import org.fossify.commons.views.Breadcrumbs;
import org.fossify.commons.views.MyFloatingActionButton;
import org.fossify.commons.views.MyRecyclerView;
import org.fossify.commons.views.MyTextView;

public final class MainBinding implements ViewBinding {
    public final Breadcrumbs breadcrumbs;
    public final MyFloatingActionButton fab;
    public final RelativeLayout leftLayout;

    public final MyRecyclerView recyclerView;
    public final RelativeLayout rightLayout;
    public final CoordinatorLayout root;

    public final MyTextView emptyView;

    /**
     * Parameter positions matter: swapping the three buttons or the two recycler views in a call
     * still compiles but stores a different view.
     */
    public MainBinding(CoordinatorLayout coordinatorLayout, Breadcrumbs breadcrumbs, MyFloatingActionButton firstFab, MyFloatingActionButton fab, MyFloatingActionButton otherFab, LinearLayout linearLayout, RecyclerViewFastScroller fastScroller, RelativeLayout leftLayout, MyTextView labelView, MyRecyclerView otherRecyclerView, RelativeLayout rightLayout, MyRecyclerView recyclerView, MyTextView emptyView) {
        this.root = coordinatorLayout;
        this.breadcrumbs = breadcrumbs;
        this.fab = fab;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
