/*
 * Radio button that either takes a tint list from its styled attributes or builds one from three
 * theme color attributes. The constructor reads both settings. onAttachedToWindow applies theme
 * colors only when no tint is set yet, and setUseMaterialThemeColors switches between the built
 * list and no tint.
 */
package ui.tint;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import styleables.Styleables;

import styling.ThemeUtils;

import theming.ThemeOverlays;

import tinting.ButtonTints;

import util.ListUtils;
import org.fossify.messages.R;

public final class TintedRadioButton extends AppCompatRadioButton {

    /**
     * Each row pairs with the same index in the built colors array; a negative attribute means
     * that state must be absent.
     */
    public static final int[][] stateColors = {
        new int[]{android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[]{android.R.attr.state_enabled, -android.R.attr.state_checked},
        new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked}
    };

    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    public TintedRadioButton(Context context, AttributeSet attrs) {
        // The theme overlay has to wrap the context before super runs, because nothing else can
        // run before that call. The platform's radio button style gives the default look.
        super(ThemeOverlays.wrap(context, attrs, R.attr.radioButtonStyleAttr, R.style.TintedRadioButtonStyle), attrs, android.R.attr.radioButtonStyle);
        Context context2 = getContext();
        TypedArray a = ThemeUtils.obtainStyledAttributes(context2, attrs, Styleables.TintedRadioButton, R.attr.radioButtonStyleAttr, R.style.TintedRadioButtonStyle);
        // Index 0 is an optional tint list and index 1 is the theme-color flag, which defaults to
        // false; the array is recycled once both are read.
        if (a.hasValue(0)) {
            ButtonTints.setTintList(this, ListUtils.getColorStateList(context2, a, 0));
        }
        this.useMaterialThemeColors = a.getBoolean(1, false);
        a.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // The list is built on first use and cached. Index 0 blends disabledColor with
        // defaultColor at 1.0, and indexes 1 to 3 blend it with checkedColor at 0.54, 0.38 and
        // 0.38.
        if (this.tintList == null) {
            int[] colors = new int[4];
            int defaultColor = ListUtils.getThemeColor(this, R.attr.radioDefaultColor);
            int checkedColor = ListUtils.getThemeColor(this, R.attr.radioCheckedColor);
            int disabledColor = ListUtils.getThemeColor(this, R.attr.radioDisabledColor);
            colors[0] = ListUtils.blendColors(1.0f, disabledColor, defaultColor);
            colors[1] = ListUtils.blendColors(0.54f, disabledColor, checkedColor);
            colors[2] = ListUtils.blendColors(0.38f, disabledColor, checkedColor);
            colors[3] = ListUtils.blendColors(0.38f, disabledColor, checkedColor);
            this.tintList = new ColorStateList(stateColors, colors);
        }
        return this.tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A tint that is already set, such as one from attribute 0, takes precedence over theme
        // colors here.
        if (this.useMaterialThemeColors && ButtonTints.getTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            ButtonTints.setTintList(this, getMaterialThemeColorsTintList());
        } else {
            // Turning the flag off clears any tint list, including one set from attributes.
            ButtonTints.setTintList(this, null);
        }
    }
}
