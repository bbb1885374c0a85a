/*
 * Holds fixed references to the views of a screen made of a toolbar header with title, subtitle
 * and select-all checkbox, a list, an empty-state text and a bottom bar with count and status
 * texts. Every view arrives through the constructor and is stored in a final field, so the
 * references cannot be replaced later; getRoot hands back the outer CoordinatorLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import org.fossify.commons.views.MyAppCompatCheckbox;
import org.fossify.commons.views.MyRecyclerView;
import org.fossify.commons.views.MyTextView;

public final class CheckableListBinding implements ViewBinding {
    /**
     * The view getRoot returns; it is a separate field from coordinator, which the constructor
     * receives as its own argument.
     */
    public final CoordinatorLayout rootView;

    public final RelativeLayout bottomBar;

    public final CoordinatorLayout coordinator;

    public final TextView countText;

    public final MyTextView emptyText;

    public final LinearLayout header;

    public final MyRecyclerView recyclerView;

    public final MyAppCompatCheckbox selectAllCheckbox;

    public final TextView statusText;

    public final TextView subtitleText;

    public final MaterialToolbar toolbar;

    public final MyTextView titleText;

    /**
     * Arguments come in a different order from the field declarations; several share the TextView
     * or MyTextView type, so swapping two of them still compiles and silently stores the wrong
     * view.
     */
    public CheckableListBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout coordinator, @NonNull LinearLayout header,
            @NonNull MaterialToolbar toolbar, @NonNull MyTextView titleText,
            @NonNull TextView subtitleText, @NonNull MyAppCompatCheckbox selectAllCheckbox,
            @NonNull MyTextView emptyText, @NonNull RelativeLayout bottomBar,
            @NonNull TextView countText, @NonNull TextView statusText,
            @NonNull MyRecyclerView recyclerView) {
        this.rootView = rootView;
        this.coordinator = coordinator;
        this.header = header;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.selectAllCheckbox = selectAllCheckbox;
        this.emptyText = emptyText;
        this.bottomBar = bottomBar;
        this.countText = countText;
        this.statusText = statusText;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
