package org.fossify.commons.activities;

import android.app.Activity;

/**
 * Stand-in for the shared library's blocked numbers screen (its composable body is the app's
 * BlockedNumber* classes).
 */
public class ManageBlockedNumbersActivity extends Activity {
}
