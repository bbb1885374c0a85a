// Stand-in for the shared library's blocked numbers screen.
package org.fossify.commons.activities;

import android.app.Activity;

public class ManageBlockedNumbersActivity extends Activity {
}
