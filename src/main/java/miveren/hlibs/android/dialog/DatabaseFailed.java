package miveren.hlibs.android.dialog;

import android.os.Bundle;
import android.view.Window;

import ui.dialogs.ScreenClickListener;

import ui.dialogs.BaseDialogActivity;

public class DatabaseFailed extends BaseDialogActivity {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(2131493002);
        findViewById(2131296405).setOnClickListener(new ScreenClickListener(7, this));
    }
}
