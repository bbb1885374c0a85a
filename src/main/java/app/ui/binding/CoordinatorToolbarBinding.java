/*
 * Keeps the views of a toolbar screen whose list is a MyRecyclerView paired with a
 * RecyclerViewFastScroller, plus an empty-state text. The constructor stores each view once, and
 * getRoot returns the outer CoordinatorLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

import org.fossify.commons.views.MyRecyclerView;
import org.fossify.commons.views.MyTextView;

public final class CoordinatorToolbarBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final CoordinatorLayout coordinator;

    public final MyTextView emptyView;

    public final RecyclerViewFastScroller fastScroller;

    public final MyRecyclerView recyclerView;

    public final MaterialToolbar toolbar;

    /**
     * rootView and coordinator are both CoordinatorLayout and sit next to each other, so swapping
     * them compiles and getRoot would then return the other layout.
     */
    public CoordinatorToolbarBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout coordinator, @NonNull MaterialToolbar toolbar,
            @NonNull RecyclerViewFastScroller fastScroller,
            @NonNull MyRecyclerView recyclerView, @NonNull MyTextView emptyView) {
        this.rootView = rootView;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
        this.fastScroller = fastScroller;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
