/* Stand-in for the support library's compat activity: a plain android.app.Activity. */
package appcompat;

import android.app.Activity;

public class AppCompatBaseActivity extends Activity {
    /** Lets the activity follow a change made by a click: its options menu is built again. */
    public void dispatchEvent(int event) {
        invalidateOptionsMenu();
    }
}
