/*
 * Stores the views of a toolbar screen with a MyRecyclerView, title and subtitle texts and a
 * ConstraintLayout for content, all under an outer CoordinatorLayout that getRoot returns.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import org.fossify.commons.views.MyRecyclerView;
import org.fossify.commons.views.MyTextView;

public final class RecyclerToolbarBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final ConstraintLayout contentLayout;

    public final CoordinatorLayout coordinator;

    public final MyRecyclerView recyclerView;

    public final MyTextView subtitleText;

    public final MaterialToolbar toolbar;

    public final MyTextView titleText;

    /**
     * subtitleText comes before titleText and both are MyTextView, so passing them title-first
     * compiles but stores each in the other's field; contentLayout is taken last although its
     * field is declared first.
     */
    public RecyclerToolbarBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout coordinator,
            @NonNull MaterialToolbar toolbar, @NonNull MyRecyclerView recyclerView,
            @NonNull MyTextView subtitleText, @NonNull MyTextView titleText,
            @NonNull ConstraintLayout contentLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.coordinator = coordinator;
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
