// Stand-in for the shared library's simple rename tab: a plain RelativeLayout.
package org.fossify.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class RenameSimpleTab extends RelativeLayout {
    public RenameSimpleTab(Context context) {
        super(context);
    }

    public RenameSimpleTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
