package dialogs;

import android.app.Activity;

/** Starts the contact name dialog with the text given. */
public final class ContactSaveHandler {
    public final Activity activity;
    public final String initialText;

    public ContactSaveHandler(Activity activity, String initialText) {
        this.activity = activity;
        this.initialText = initialText;
    }
}
