// Stand-in for the Material floating action button: a plain ImageButton.
package com.google.android.material.floatingactionbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class FloatingActionButton extends ImageButton {
    /** Whether the button keeps room for its shadow (compat padding). */
    public boolean w;

    public FloatingActionButton(Context context) {
        super(context);
    }

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The button's drawn size: the smaller of its measured sides. */
    public int getSizeDimension() {
        return Math.min(getMeasuredWidth(), getMeasuredHeight());
    }
}
