// Stand-in for the shared library's themed check box: a plain CheckBox.
package org.fossify.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;

public class MyAppCompatCheckbox extends CheckBox {
    public MyAppCompatCheckbox(Context context) {
        super(context);
    }

    public MyAppCompatCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
