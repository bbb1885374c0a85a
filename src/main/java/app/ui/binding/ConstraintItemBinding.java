package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ConstraintItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final RelativeLayout actionHolder;

    public final ConstraintLayout contentLayout;

    public final ImageView leadingIcon;

    public final AppCompatTextView labelText;

    public final LinearLayout linearLayout;

    public final ImageView trailingIcon;

    public ConstraintItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout linearLayout, @NonNull AppCompatTextView labelText,
            @NonNull ConstraintLayout contentLayout, @NonNull ImageView leadingIcon,
            @NonNull ImageView trailingIcon, @NonNull RelativeLayout actionHolder) {
        this.rootView = rootView;
        this.linearLayout = linearLayout;
        this.labelText = labelText;
        this.contentLayout = contentLayout;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.actionHolder = actionHolder;
    }

    /**
     * Looks up five children in a fixed order. The first missing one is named in the thrown
     * NullPointerException.
     */
    @NonNull
    public static ConstraintItemBinding bind(@NonNull View rootView) {
        int id;
        id = 2131297353;
        LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, 2131297353);
        if (linearLayout != null) {
            id = 2131297354;
            AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, 2131297354);
            if (appCompatTextView != null) {
                // The cast runs only after the first two lookups succeed. A root of another type
                // then throws ClassCastException.
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                id = 2131297356;
                ImageView imageView = ViewBindings.findChildViewById(rootView, 2131297356);
                if (imageView != null) {
                    id = 2131297357;
                    ImageView imageView2 = ViewBindings.findChildViewById(rootView, 2131297357);
                    if (imageView2 != null) {
                        id = 2131297358;
                        RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, 2131297358);
                        if (relativeLayout != null) {
                            // The root ConstraintLayout fills both rootView and contentLayout.
                            return new ConstraintItemBinding(constraintLayout, linearLayout, appCompatTextView, constraintLayout, imageView, imageView2, relativeLayout);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
