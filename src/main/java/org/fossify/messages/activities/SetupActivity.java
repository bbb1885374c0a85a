/*
 * Asks the system to make this app the default SMS app through RoleManager's request intent.
 */
package org.fossify.messages.activities;

import android.app.role.RoleManager;
import android.os.Bundle;

import app.thread.HostActivity;

import org.fossify.messages.R;

/** Asks to make this app the default SMS app. */
public class SetupActivity extends HostActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setup);
        findViewById(R.id.setup_make_default).setOnClickListener(v -> {
            RoleManager roleManager = getSystemService(RoleManager.class);
            // The intent is started without asking for a result, so this screen does not learn
            // whether the role was granted.
            startActivity(roleManager.createRequestRoleIntent(RoleManager.ROLE_SMS));
        });
    }
}
