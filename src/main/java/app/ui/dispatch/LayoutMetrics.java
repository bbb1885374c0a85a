/*
 * Keeps a reference to one platform text Layout for later measuring, fixed at construction.
 */
package app.ui.dispatch;

import android.text.Layout;

/**
 * The measuring helper of a text layout, made once for the layout it reads.
 */
public class LayoutMetrics {
    public final Layout layout;

    public LayoutMetrics(Layout layout) {
        this.layout = layout;
    }
}
