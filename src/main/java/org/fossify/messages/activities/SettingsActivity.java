package org.fossify.messages.activities;

import android.content.Intent;
import android.os.Bundle;

import app.thread.HostActivity;
import app.ui.dispatch.ActionDispatcher;

import org.fossify.commons.activities.CustomizationActivity;
import org.fossify.messages.R;

/** The settings screen: colours, blocked keywords and how many there are. */
public class SettingsActivity extends HostActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        findViewById(R.id.settings_customize_colors).setOnClickListener(v ->
                startActivity(new Intent(this, CustomizationActivity.class)));
        findViewById(R.id.settings_manage_blocked_keywords).setOnClickListener(v ->
                startActivity(new Intent(this, ManageBlockedKeywordsActivity.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Any kind that ActionDispatcher does not list refreshes this screen.
        new ActionDispatcher(27, this).compute();
    }
}
