/* Stand-in for the material Chip: a check box with its group delegate (v) and own listener (u). */
package com.google.android.material.chip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import chipgroup.ChipDelegate;

/**
 * Material's Chip extends AppCompatCheckBox; this stub, CheckBox.
 */
public class Chip extends CheckBox {
    public ChipDelegate v;
    public CompoundButton.OnCheckedChangeListener u;

    public Chip(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
