/*
 * Bundles the views of a searchable list screen: a toolbar with title and subtitle, a MyEditText
 * with an icon, a MyRecyclerView, an indicator fast scroller with its thumb, a horizontal scroll
 * view and an empty-state text. All of them are passed in at construction and kept in final
 * fields; getRoot returns the outer CoordinatorLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.reddit.indicatorfastscroll.FastScrollerThumbView;
import com.reddit.indicatorfastscroll.FastScrollerView;

import org.fossify.commons.views.MyEditText;
import org.fossify.commons.views.MyRecyclerView;
import org.fossify.commons.views.MyTextView;

public final class FastScrollSearchBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    /**
     * The indicator fast-scroll library supplies the scroller bar and its thumb as two views, so
     * each gets its own field.
     */
    public final FastScrollerView fastScroller;

    public final FastScrollerThumbView fastScrollerThumb;

    public final MyRecyclerView recyclerView;

    public final MyEditText editText;

    public final ImageView icon;

    public final CoordinatorLayout coordinator;

    public final RelativeLayout contentHolder;

    public final MaterialToolbar toolbar;

    public final MyTextView titleText;

    public final MyTextView subtitleText;

    public final LinearLayout linearLayout;

    public final MyTextView emptyText;

    public final HorizontalScrollView horizontalScrollView;

    /**
     * Fourteen views are taken positionally; titleText, subtitleText and emptyText are all
     * MyTextView, so mixing up their order compiles and stores the wrong text view.
     */
    public FastScrollSearchBinding(@NonNull CoordinatorLayout rootView,
            @NonNull FastScrollerView fastScroller,
            @NonNull FastScrollerThumbView fastScrollerThumb,
            @NonNull MyRecyclerView recyclerView, @NonNull MyEditText editText,
            @NonNull ImageView icon, @NonNull CoordinatorLayout coordinator,
            @NonNull RelativeLayout contentHolder, @NonNull MaterialToolbar toolbar,
            @NonNull MyTextView titleText, @NonNull MyTextView subtitleText,
            @NonNull LinearLayout linearLayout, @NonNull MyTextView emptyText,
            @NonNull HorizontalScrollView horizontalScrollView) {
        this.rootView = rootView;
        this.fastScroller = fastScroller;
        this.fastScrollerThumb = fastScrollerThumb;
        this.recyclerView = recyclerView;
        this.editText = editText;
        this.icon = icon;
        this.coordinator = coordinator;
        this.contentHolder = contentHolder;
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.linearLayout = linearLayout;
        this.emptyText = emptyText;
        this.horizontalScrollView = horizontalScrollView;
    }

    /**
     * Returns rootView, not coordinator, although both are CoordinatorLayout.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
