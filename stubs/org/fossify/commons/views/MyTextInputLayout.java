// Stand-in for the shared library's themed text input layout: a plain LinearLayout.
package org.fossify.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class MyTextInputLayout extends LinearLayout {
    public MyTextInputLayout(Context context) {
        super(context);
    }

    public MyTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
