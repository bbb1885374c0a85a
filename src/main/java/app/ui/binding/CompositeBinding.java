/*
 * Pairs a ConstraintLayout root with two nested bindings, so views inside the included layouts are
 * reached through firstInclude and secondInclude rather than through fields of their own here.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import databinding.IncludeBinding;
import databinding.MenuAnchorBinding;

public final class CompositeBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final MenuAnchorBinding firstInclude;

    public final IncludeBinding secondInclude;

    public CompositeBinding(@NonNull ConstraintLayout rootView,
            @NonNull MenuAnchorBinding firstInclude,
            @NonNull IncludeBinding secondInclude) {
        this.rootView = rootView;
        this.firstInclude = firstInclude;
        this.secondInclude = secondInclude;
    }

    /**
     * Returns the outer ConstraintLayout, not the root of either nested binding.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
