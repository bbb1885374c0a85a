/*
 * Stand-in for the support library's compat activity: a plain android.app.Activity whose
 * findViewById is not marked nullable (so Kotlin callers use it as in the library).
 */
package appcompat;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

public class AppCompatBaseActivity extends Activity {
    @NonNull
    @Override
    public <T extends View> T findViewById(int id) {
        return super.findViewById(id);
    }

    /** Lets the activity follow a change made by a click: its options menu is built again. */
    public void dispatchEvent(int event) {
        invalidateOptionsMenu();
    }
}
