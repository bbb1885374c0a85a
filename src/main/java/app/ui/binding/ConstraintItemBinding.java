/*
 * Looks up the views of a row laid out in a ConstraintLayout, with a label, leading and trailing
 * icons and an action holder, and keeps them in final fields. bind is the entry point: it checks
 * each required child in a fixed order and either returns a complete binding or throws, naming the
 * first view it could not find.
 */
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
import org.fossify.messages.R;

public final class ConstraintItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final RelativeLayout actionHolder;

    public final ConstraintLayout contentLayout;

    public final ImageView leadingIcon;

    public final AppCompatTextView labelText;

    public final LinearLayout linearLayout;

    public final ImageView trailingIcon;

    /**
     * Parameters follow the order bind passes them in, not the field order; the two ImageView
     * arguments can be swapped without a compile error.
     */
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

    @NonNull
    public static ConstraintItemBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so when a lookup fails the error path can report exactly
        // which view was missing.
        int id;
        id = R.id.constraint_item_row;
        LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, R.id.constraint_item_row);
        if (linearLayout != null) {
            id = R.id.constraint_item_label;
            AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, R.id.constraint_item_label);
            if (appCompatTextView != null) {
                // The root is cast only after the row and label are found; a root that is not a
                // ConstraintLayout throws ClassCastException instead of the missing-view error.
                ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
                id = R.id.constraint_item_leading_icon;
                ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.constraint_item_leading_icon);
                if (imageView != null) {
                    id = R.id.constraint_item_trailing_icon;
                    ImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.constraint_item_trailing_icon);
                    if (imageView2 != null) {
                        id = R.id.constraint_item_action_holder;
                        RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, R.id.constraint_item_action_holder);
                        if (relativeLayout != null) {
                            // The same ConstraintLayout is passed as both rootView and
                            // contentLayout, so those two fields refer to one object.
                            return new ConstraintItemBinding(constraintLayout, linearLayout, appCompatTextView, constraintLayout, imageView, imageView2, relativeLayout);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null: if, say, the trailing icon is absent, id still
        // equals R.id.constraint_item_trailing_icon, and getResourceName turns it into its
        // package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
