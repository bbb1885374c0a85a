// Stand-in for the shared library's fingerprint tab: a plain RelativeLayout.
package org.fossify.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class FingerprintTab extends RelativeLayout {
    public FingerprintTab(Context context) {
        super(context);
    }

    public FingerprintTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
