package activities;

import android.app.Activity;

// Root of the app's screens: an activity that dialogs and controllers keep as their context.
public abstract class ActivityContext extends Activity {
}
