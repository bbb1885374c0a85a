package org.fossify.commons.activities;

import android.app.Activity;

// Stand-in for the shared library's blocked numbers screen.
public class ManageBlockedNumbersActivity extends Activity {
}
