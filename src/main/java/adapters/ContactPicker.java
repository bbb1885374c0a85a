/*
 * Holds the activity that ContactCallback uses to start the contact view intent.
 */
package adapters;

import android.app.Activity;

/** The thread list part that opens a sender's contact from a message. */
public final class ContactPicker {
    public final Activity activity;

    public ContactPicker(Activity activity) {
        this.activity = activity;
    }
}
