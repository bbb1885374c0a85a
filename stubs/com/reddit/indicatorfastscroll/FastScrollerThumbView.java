// Stand-in for the indicator fast scroll library's thumb: a plain FrameLayout.
package com.reddit.indicatorfastscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FastScrollerThumbView extends FrameLayout {
    public FastScrollerThumbView(Context context) {
        super(context);
    }

    public FastScrollerThumbView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
