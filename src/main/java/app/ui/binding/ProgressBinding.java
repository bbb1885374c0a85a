/*
 * Combines a ConstraintLayout root and a ProgressBar with two nested bindings, one for a header
 * row and one for a footer, so views inside those included layouts are reached through
 * includedHeader and includedFooter.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import databinding.IncludeBinding;
import databinding.RowBinding;

public final class ProgressBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final IncludeBinding includedFooter;

    public final RowBinding includedHeader;

    public final ProgressBar progressBar;

    /**
     * The footer comes before the header in the argument list; their types differ, so a swap fails
     * to compile.
     */
    public ProgressBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeBinding includedFooter, @NonNull RowBinding includedHeader,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.includedFooter = includedFooter;
        this.includedHeader = includedHeader;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
