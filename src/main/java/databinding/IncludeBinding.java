/*
 * A minimal ViewBinding for an included layout whose only known view is its root, which getRoot
 * returns.
 */
package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * An included layout held only through its root view.
 */
public final class IncludeBinding implements ViewBinding {
    public final View root;

    public IncludeBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
