package miveren.hlibs.android.dialog;

import android.os.Bundle;
import android.widget.TextView;

import ui.dialogs.ScreenClickListener;

import ui.dialogs.DialogActionListener;
import ui.dialogs.BaseDialogActivity;

public class DialogDownloadAPK extends BaseDialogActivity {
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492983);
        Bundle getData = getIntent().getExtras();
        String link = getData.getString("link");
        String fileName = getData.getString("file_name");
        try {
            setTitle(getData.getString("dialog_title", fileName));
        } catch (Exception e) {
            setTitle(fileName);
        }
        try {
            ((TextView) findViewById(2131297328)).setText(getData.getString("dialog_messenger"));
        } catch (Exception ignored) {
        }
        findViewById(2131296404).setOnClickListener(new ScreenClickListener(8, this));
        findViewById(2131296408).setOnClickListener(new DialogActionListener(this, fileName, link, 0));
    }
}
