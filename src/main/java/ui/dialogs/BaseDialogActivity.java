/*
 * Makes setContentView final so every dialog activity clears FLAG_WATCH_OUTSIDE_TOUCH from its
 * window right after inflating its layout.
 */
package ui.dialogs;

import android.view.WindowManager;

import appcompat.AppCompatBaseActivity;

public abstract class BaseDialogActivity extends AppCompatBaseActivity {
    @Override
    public final void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
    }
}
