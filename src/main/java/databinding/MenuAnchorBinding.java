/*
 * A ViewBinding for an included row that keeps both its root, which getRoot returns, and the
 * anchor view for popup menus.
 */
package databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * An included layout whose root row holds the view that a popup menu is anchored to.
 */
public final class MenuAnchorBinding implements ViewBinding {
    public final View root;
    public final View anchor;

    public MenuAnchorBinding(View root, View anchor) {
        this.root = root;
        this.anchor = anchor;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
