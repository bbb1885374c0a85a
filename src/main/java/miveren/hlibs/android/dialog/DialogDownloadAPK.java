/*
 * Download prompt. It reads a link, a file name, an optional title and an optional message from
 * the intent extras, then wires up close and retry buttons. The retry handler receives the file
 * name and the link.
 */
package miveren.hlibs.android.dialog;

import android.os.Bundle;
import android.widget.TextView;

import ui.dialogs.ScreenClickListener;

import ui.dialogs.DialogActionListener;
import ui.dialogs.BaseDialogActivity;
import org.fossify.messages.R;

public class DialogDownloadAPK extends BaseDialogActivity {
    public static final int defaultValue;

    static {
        defaultValue = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.download_apk_dialog);
        // getExtras() must be non-null, because the reads below do not check it.
        Bundle getData = getIntent().getExtras();
        String link = getData.getString("link");
        String fileName = getData.getString("file_name");
        try {
            // When "dialog_title" is missing, the file name becomes the title.
            setTitle(getData.getString("dialog_title", fileName));
        } catch (Exception e) {
            setTitle(fileName);
        }
        // Any failure while setting the message is ignored, and the layout's text stays.
        try {
            ((TextView) findViewById(R.id.download_message)).setText(getData.getString("dialog_messenger"));
        } catch (Exception ignored) {
        }
        findViewById(R.id.close_button).setOnClickListener(new ScreenClickListener(8, this));
        findViewById(R.id.retry_button).setOnClickListener(new DialogActionListener(this, fileName, link, 0));
    }
}
