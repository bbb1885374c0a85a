// Stand-in for the shared library's folder breadcrumbs: a horizontal scroll over a row of items.
package org.fossify.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class Breadcrumbs extends HorizontalScrollView {
    public final LinearLayout itemsLayout;
    public int firstItemLeft;

    public Breadcrumbs(Context context) {
        this(context, null);
    }

    public Breadcrumbs(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemsLayout = new LinearLayout(context);
        addView(itemsLayout);
    }
}
