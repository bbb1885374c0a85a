package helpers;

import android.view.View;

import functions.Disposable;

// A click that runs the given action.
public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Disposable action;

    public ClickAction(int kind, Disposable action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        action.run();
    }
}
