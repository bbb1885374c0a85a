/*
 * Exposes a CoordinatorLayout root and a FragmentContainerView, the only two views this object
 * keeps; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentContainerBinding implements ViewBinding {
    public final CoordinatorLayout rootView;

    /**
     * FragmentContainerView is the androidx view that hosts fragments; this field is how callers
     * reach it.
     */
    public final FragmentContainerView fragmentContainer;

    public FragmentContainerBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout,
            @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
            @NonNull FragmentContainerView fragmentContainer,
            @NonNull MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
