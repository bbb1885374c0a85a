/*
 * Wraps one platform text Layout, set once at construction and never replaced.
 */
package app.ui.dispatch;

import android.text.Layout;

/**
 * A laid-out text: the platform layout behind it.
 */
public class LayoutWrapper {
    public final Layout layout;

    public LayoutWrapper(Layout layout) {
        this.layout = layout;
    }
}
