// Stand-in for the shared library's colour strip: one equal-width cell per colour; a tap picks it.
package org.fossify.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

import app.ui.dispatch.ActionDispatcher;

public class LineColorPicker extends LinearLayout {
    public ArrayList<Integer> colors = new ArrayList<>();
    public int colorCount;
    public int pickerWidth;
    public int unitWidth;
    public boolean wasInit;
    public int lastColorIndex = -1;

    public LineColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        getViewTreeObserver().addOnGlobalLayoutListener(() -> new ActionDispatcher(24, this).invoke());
    }

    public void initColorPicker() {
        removeAllViews();
        for (int i = 0; i < colors.size(); i++) {
            int index = i;
            View cell = new View(getContext());
            cell.setBackgroundColor(colors.get(i));
            cell.setOnClickListener(v -> colorPicked(index, true));
            addView(cell, new LayoutParams(unitWidth, LayoutParams.MATCH_PARENT));
        }
    }

    // Marks the picked cell by raising it; nothing is picked for an index out of range.
    public void colorPicked(int index, boolean byUser) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setScaleY(i == index ? 1f : 0.6f);
        }
        if (index >= 0 && index < colorCount) {
            lastColorIndex = index;
        }
    }
}
