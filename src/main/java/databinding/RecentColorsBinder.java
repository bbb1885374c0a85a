/*
 * Fills holder with one clickable colour swatch per recent colour, each wired to a dispatcher that
 * knows its colour and this binder.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import app.backup.ClickDispatcher;

// Recent colour swatches; a click shows the colour's hex code in label (app.backup.ClickDispatcher type 1).
public final class RecentColorsBinder {
    public final TextView label;
    public final LinearLayout holder;

    public RecentColorsBinder(TextView label, LinearLayout holder) {
        this.label = label;
        this.holder = holder;
    }

    public void setupRecentColors(List<Integer> colors) {
        // The holder is cleared first, so repeated calls replace the swatches rather than append
        // to them.
        holder.removeAllViews();
        for (int color : colors) {
            View swatch = new View(holder.getContext());
            swatch.setBackgroundColor(color);
            // Layout params take pixels, so each swatch is 48 by 48 pixels whatever the screen
            // density.
            swatch.setLayoutParams(new LinearLayout.LayoutParams(48, 48));
            swatch.setOnClickListener(new ClickDispatcher(color, 1, this));
            holder.addView(swatch);
        }
    }
}
