/*
 * Wraps one TextView that is also the root, so getRoot returns the very object stored in
 * view_slider.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextViewBinding implements ViewBinding {
    public final TextView view_slider;

    public TextViewBinding(@NonNull TextView view_slider, @NonNull TextView text, int unused) {
        this.view_slider = view_slider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return view_slider;
    }
}
