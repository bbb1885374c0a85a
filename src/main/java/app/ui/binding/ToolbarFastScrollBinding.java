/*
 * Keeps the views of a toolbar screen with a MyRecyclerView paired with a RecyclerViewFastScroller
 * and an empty-state text, all under an outer CoordinatorLayout. Each is stored once in a final
 * field at construction.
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

public final class ToolbarFastScrollBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final CoordinatorLayout coordinator;

    public final MyTextView emptyText;

    public final RecyclerViewFastScroller fastScroller;

    public final MyRecyclerView recyclerView;

    public final MaterialToolbar toolbar;

    /**
     * rootView and coordinator are both CoordinatorLayout and adjacent, so swapping them compiles
     * and getRoot would then return the wrong layout.
     */
    public ToolbarFastScrollBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout coordinator, @NonNull MaterialToolbar toolbar,
            @NonNull RecyclerViewFastScroller fastScroller,
            @NonNull MyRecyclerView recyclerView, @NonNull MyTextView emptyText) {
        this.rootView = rootView;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
        this.fastScroller = fastScroller;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
