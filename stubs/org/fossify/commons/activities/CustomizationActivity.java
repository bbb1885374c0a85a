// Stand-in for the shared library's colour customization screen: recent colours set the text colour, the
// colour list the background and the line picker the primary colour; save stores them (MultiActionHandler 9).
package org.fossify.commons.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import adapter.ColorListAdapter;
import app.messages.menu.MultiActionHandler;
import databinding.RecentColorsBinder;
import helpers.PreferenceHolder;
import model.ListItem;
import org.fossify.commons.views.LineColorPicker;
import org.fossify.messages.R;
import text.ContactUtils;

public class CustomizationActivity extends Activity {
    public static final List<Integer> COLORS = List.of(0xFF333333, 0xFFEEEEEE, 0xFF1976D2, 0xFFD32F2F, 0xFF388E3C,
            0xFF000000, 0xFFFFFFFF);
    public int curTextColor;
    public int curBackgroundColor;
    public int curPrimaryColor;
    public RecentColorsBinder recentColors;
    public Button backgroundColorButton;
    public LineColorPicker primaryColorPicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceHolder config = new PreferenceHolder(this);
        curTextColor = config.getTextColor();
        curBackgroundColor = config.getBackgroundColor();
        curPrimaryColor = config.getPrimaryColor();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(title(R.string.text_color));
        recentColors = new RecentColorsBinder(new TextView(this), new LinearLayout(this));
        recentColors.label.setText(ContactUtils.toHex(curTextColor));
        recentColors.setupRecentColors(List.of(curTextColor, curBackgroundColor, curPrimaryColor));
        root.addView(recentColors.label);
        root.addView(recentColors.holder);
        backgroundColorButton = new Button(this);
        backgroundColorButton.setText(R.string.background_color);
        backgroundColorButton.setOnClickListener(v -> {
            ArrayList<ListItem> items = new ArrayList<>();
            for (int color : COLORS) {
                items.add(new ListItem(color, ContactUtils.toHex(color), color));
            }
            new ColorListAdapter(this, items, curBackgroundColor, value -> curBackgroundColor = (Integer) value);
        });
        root.addView(backgroundColorButton);
        root.addView(title(R.string.primary_color));
        primaryColorPicker = new LineColorPicker(this, null);
        primaryColorPicker.colors = new ArrayList<>(COLORS);
        primaryColorPicker.colorCount = COLORS.size();
        primaryColorPicker.lastColorIndex = COLORS.indexOf(curPrimaryColor);
        root.addView(primaryColorPicker, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 96));
        setContentView(root);
    }

    private TextView title(int text) {
        TextView view = new TextView(this);
        view.setText(text);
        return view;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, R.id.save, Menu.NONE, R.string.save);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return new MultiActionHandler(9, this).onMenuItemClick(item) || super.onOptionsItemSelected(item);
    }

    // The text colour is the one that the label shows; the primary one is the picker's last pick.
    public void saveChanges(boolean finishAfterSave) {
        curTextColor = android.graphics.Color.parseColor(recentColors.label.getText().toString());
        if (primaryColorPicker.lastColorIndex >= 0) {
            curPrimaryColor = primaryColorPicker.colors.get(primaryColorPicker.lastColorIndex);
        }
        new PreferenceHolder(this).prefs.edit().putInt("text_color", curTextColor)
                .putInt("background_color", curBackgroundColor).putInt("primary_color", curPrimaryColor).apply();
        if (finishAfterSave) {
            finish();
        }
    }
}
