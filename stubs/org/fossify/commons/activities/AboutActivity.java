// Stand-in for the shared library's about screen: "rate us" runs the app's rate steps (BackgroundTask kind 4)
// and shows the prompt that they open as a dialog.
package org.fossify.commons.activities;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.widget.Button;

import app.resource.ExpandableState;
import app.tasks.BackgroundTask;
import helpers.PreferenceHolder;
import org.fossify.messages.R;

public class AboutActivity extends Activity {
    public static final int STABLE = 0;
    public final ExpandableState beforeRatePrompt = new ExpandableState(false);
    public final ExpandableState ratedPrompt = new ExpandableState(false);
    public Button rateButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rateButton = new Button(this);
        rateButton.setText(R.string.rate_us);
        rateButton.setOnClickListener(v -> {
            new BackgroundTask(this, beforeRatePrompt, ratedPrompt, 4).runTask();
            showPrompt(beforeRatePrompt, R.string.before_rate_prompt, R.string.yes, rateButton::performClick);
            showPrompt(ratedPrompt, R.string.rate_prompt, R.string.rate_us, () -> {
                new PreferenceHolder(this).prefs.edit().putBoolean("was_app_rated", true).apply();
                rateButton.performClick();
            });
        });
        setContentView(rateButton);
    }

    // The dialog is shown only while the prompt's state is expanded; closing it collapses the state.
    private void showPrompt(ExpandableState prompt, int message, int answer, Runnable onAnswer) {
        prompt.renderContent((composer, changed) -> new AlertDialog.Builder(this).setMessage(message)
                .setPositiveButton(answer, (dialog, which) -> {
                    prompt.setExpanded(false);
                    onAnswer.run();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .setOnDismissListener(dialog -> prompt.setExpanded(false)).show(), new P.q_2(), 0);
    }
}
