/*
 * Holds the views of a main list screen: a primary and a secondary MyRecyclerView, a fast
 * scroller, a floating action button, a linear progress indicator, a search menu and bar, title
 * and subtitle texts, and an empty-state container with its own text and hint. Each view is handed
 * to the constructor and fixed in a final field; getRoot returns the outer CoordinatorLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.qtalk.recyclerviewfastscroller.RecyclerViewFastScroller;

import org.fossify.commons.views.MyFloatingActionButton;
import org.fossify.commons.views.MyRecyclerView;
import org.fossify.commons.views.MySearchMenu;
import org.fossify.commons.views.MyTextView;

public final class MainListBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    public final MyFloatingActionButton floatingActionButton;

    public final RecyclerViewFastScroller fastScroller;

    public final MyRecyclerView recyclerView;

    /**
     * Second list, taken as the last constructor argument even though its field sits beside
     * recyclerView.
     */
    public final MyRecyclerView secondaryRecyclerView;

    public final LinearProgressIndicator progressIndicator;

    public final CoordinatorLayout contentContainer;

    /**
     * Container for the empty state; emptyText and emptyHint have fields of their own rather than
     * being reached through it.
     */
    public final RelativeLayout emptyContainer;

    public final MyTextView emptyHint;

    public final MyTextView emptyText;

    public final RelativeLayout searchBar;

    public final MySearchMenu searchMenu;

    public final MyTextView subtitleText;

    public final MyTextView titleText;

    /**
     * Four arguments are MyTextView and two are MyRecyclerView; their order must be kept exactly,
     * since swapping same-typed arguments compiles and stores the wrong view.
     */
    public MainListBinding(@NonNull CoordinatorLayout rootView,
            @NonNull MyFloatingActionButton floatingActionButton,
            @NonNull RecyclerViewFastScroller fastScroller,
            @NonNull MyRecyclerView recyclerView,
            @NonNull LinearProgressIndicator progressIndicator,
            @NonNull CoordinatorLayout contentContainer,
            @NonNull RelativeLayout emptyContainer, @NonNull MySearchMenu searchMenu,
            @NonNull MyTextView emptyHint, @NonNull MyTextView emptyText,
            @NonNull RelativeLayout searchBar, @NonNull MyTextView subtitleText,
            @NonNull MyTextView titleText, @NonNull MyRecyclerView secondaryRecyclerView) {
        this.rootView = rootView;
        this.floatingActionButton = floatingActionButton;
        this.fastScroller = fastScroller;
        this.contentContainer = contentContainer;
        this.emptyContainer = emptyContainer;
        this.emptyHint = emptyHint;
        this.emptyText = emptyText;
        this.progressIndicator = progressIndicator;
        this.recyclerView = recyclerView;
        this.searchBar = searchBar;
        this.searchMenu = searchMenu;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.secondaryRecyclerView = secondaryRecyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
