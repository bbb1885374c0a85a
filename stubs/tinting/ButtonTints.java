// Stand-in for the compat button tint helpers: the platform's button tint list.
package tinting;

import android.content.res.ColorStateList;
import android.widget.CompoundButton;

public final class ButtonTints {
    private ButtonTints() {
    }

    public static void setTintList(CompoundButton button, ColorStateList tint) {
        button.setButtonTintList(tint);
    }

    public static ColorStateList getTintList(CompoundButton button) {
        return button.getButtonTintList();
    }
}
