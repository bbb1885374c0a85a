/*
 * Title-less dialog activity that reports a database failure with a single button wired to a
 * ScreenClickListener.
 */
package miveren.hlibs.android.dialog;

import android.os.Bundle;
import android.view.Window;

import ui.dialogs.ScreenClickListener;

import ui.dialogs.BaseDialogActivity;
import org.fossify.messages.R;

public class DatabaseFailed extends BaseDialogActivity {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView; otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.database_failed);
        findViewById(R.id.database_failed_button).setOnClickListener(new ScreenClickListener(7, this));
    }
}
