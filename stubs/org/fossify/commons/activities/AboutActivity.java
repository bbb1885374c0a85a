// Stand-in for the shared library's about screen: "rate us" runs the app's rate steps (BackgroundTask kind 4).
package org.fossify.commons.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import app.resource.ExpandableState;
import app.tasks.BackgroundTask;

public class AboutActivity extends Activity {
    public static final int STABLE = 0;
    public final ExpandableState beforeRatePrompt = new ExpandableState(false);
    public final ExpandableState ratedPrompt = new ExpandableState(false);
    public Button rateButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rateButton = new Button(this);
        rateButton.setText(org.fossify.messages.R.string.rate_us);
        rateButton.setOnClickListener(v -> new BackgroundTask(this, beforeRatePrompt, ratedPrompt, 4).runTask());
        setContentView(rateButton);
    }
}
