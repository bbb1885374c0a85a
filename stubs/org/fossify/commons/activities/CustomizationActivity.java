// Stand-in for the shared library's colour customization screen; save stores the colours (MultiActionHandler 9).
package org.fossify.commons.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import app.messages.menu.MultiActionHandler;
import helpers.PreferenceHolder;

public class CustomizationActivity extends Activity {
    public int curTextColor;
    public int curBackgroundColor;
    public int curPrimaryColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceHolder config = new PreferenceHolder(this);
        curTextColor = config.getTextColor();
        curBackgroundColor = config.getBackgroundColor();
        curPrimaryColor = config.getPrimaryColor();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, org.fossify.messages.R.id.save, Menu.NONE, org.fossify.messages.R.string.save);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return new MultiActionHandler(9, this).onMenuItemClick(item) || super.onOptionsItemSelected(item);
    }

    public void saveChanges(boolean finishAfterSave) {
        new PreferenceHolder(this).prefs.edit().putInt("text_color", curTextColor)
                .putInt("background_color", curBackgroundColor).putInt("primary_color", curPrimaryColor).apply();
        if (finishAfterSave) {
            finish();
        }
    }
}
