/*
 * Holds the views of a small card layout and returns its root. viewType decides which layout class
 * the root is cast to, and the two fixed-layout constructors set it themselves.
 */
package databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

import org.fossify.commons.views.MyTextInputLayout;
import org.fossify.commons.views.MyTextView;

public final class CardBinding implements ViewBinding {
    public final View contentView;
    public final TextView textView;
    public final ViewGroup root;
    public final int viewType;

    @Override
    public final View getRoot() {
        // Types 0, 3 and any unknown value return a RelativeLayout root, and types 1 and 2 a
        // LinearLayout; a root of another class throws ClassCastException here.
        switch (viewType) {
            case 0:
                return getRelativeRoot();
            case 1:
                return getLinearRoot();
            case 2:
                return getLinearRoot();
            case 3:
                return getRelativeRoot();
            default:
                return getRelativeRoot();
        }
    }

    /**
     * Every branch makes the same cast, so this succeeds only when root is a LinearLayout.
     */
    public final LinearLayout getLinearRoot() {
        switch (viewType) {
            case 1:
                return (LinearLayout) root;
            default:
                return (LinearLayout) root;
        }
    }

    public final RelativeLayout getRelativeRoot() {
        switch (viewType) {
            case 0:
                return (RelativeLayout) root;
            case 3:
                return (RelativeLayout) root;
            default:
                return (RelativeLayout) root;
        }
    }

    /**
     * Callers choose viewType and must pass a matching root: a LinearLayout for 1 or 2, a
     * RelativeLayout otherwise.
     */
    public CardBinding(ViewGroup root, MyTextView textView, TextView contentView, int viewType) {
        this.viewType = viewType;
        this.root = root;
        this.textView = textView;
        this.contentView = contentView;
    }

    /**
     * Fixed at type 3, whose RelativeLayout root suits getRelativeRoot; the edit text is stored as
     * textView.
     */
    public CardBinding(RelativeLayout root, TextInputEditText textView, MyTextInputLayout contentView) {
        this.viewType = 3;
        this.root = root;
        this.textView = textView;
        this.contentView = contentView;
    }

    public CardBinding(RelativeLayout root, MyTextView textView, ImageView contentView) {
        this.viewType = 0;
        this.root = root;
        this.textView = textView;
        this.contentView = contentView;
    }

}
