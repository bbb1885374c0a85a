/*
 * Adapts a Kotlin no-argument function to a view click listener; the action's return value is
 * ignored, and kind plays no part in onClick.
 */
package helpers;

import android.view.View;

import kotlin.jvm.functions.Function0;

// A click that runs the given action.
public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Function0<Object> action;

    public ClickAction(int kind, Function0<Object> action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        action.invoke();
    }
}
