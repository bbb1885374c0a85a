/*
 * Holds the views of one of four item layouts behind shared fields. Each constructor fixes
 * viewType, and getRoot uses it to cast root back: ScrollView for 0 and 2, RenameSimpleTab for 1,
 * ConstraintLayout for 3 and any other value. One field can hold different widget kinds per
 * layout, so code reading textView or footerView must know which constructor built the binding.
 */
package databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

import org.fossify.commons.views.MyAppCompatCheckbox;
import org.fossify.commons.views.MyCompatRadioButton;
import org.fossify.commons.views.MyTextInputLayout;
import org.fossify.commons.views.MyTextView;
import org.fossify.commons.views.RenameSimpleTab;

public final class ItemBinding implements ViewBinding {
    public final int viewType;
    public final ViewGroup root;
    public final View contentView;
    public final View iconView;
    public final View labelView;

    public final TextView textView;

    public final View footerView;

    /**
     * Type 3: the two image views go to labelView and iconView, and the inner ConstraintLayout to
     * contentView.
     */
    public ItemBinding(ConstraintLayout root, AppCompatImageView labelView, MyTextView textView, MyTextView footerView, ConstraintLayout contentView, MyTextView extraTextView, AppCompatImageView iconView) {
        this.viewType = 3;
        this.root = root;
        this.labelView = labelView;
        this.textView = textView;
        this.footerView = footerView;
        this.contentView = contentView;
        this.iconView = iconView;
    }

    @Override
    public final View getRoot() {
        // A root that is not of the class its viewType expects makes the cast throw
        // ClassCastException.
        switch (viewType) {
            case 0:
                ScrollView root2;
                // The inner switches make the same cast on every path, so cases 0 and 2 both just
                // return the ScrollView.
                switch (viewType) {
                    case 0:
                        root2 = (ScrollView) root;
                        break;
                    default:
                        root2 = (ScrollView) root;
                        break;
                }
                return root2;
            case 1:
                return (RenameSimpleTab) root;
            case 2:
                ScrollView root3;
                switch (viewType) {
                    case 0:
                        root3 = (ScrollView) root;
                        break;
                    default:
                        root3 = (ScrollView) root;
                        break;
                }
                return root3;
            default:
                return (ConstraintLayout) root;
        }
    }

    /**
     * Type 2: textView and footerView hold checkboxes, labelView a second ScrollView, and
     * contentView the edit text.
     */
    public ItemBinding(ScrollView root, TextInputEditText contentView, MyTextInputLayout inputLayout, LinearLayout iconView, ScrollView labelView, MyAppCompatCheckbox textView, MyAppCompatCheckbox footerView) {
        this.viewType = 2;
        this.root = root;
        this.contentView = contentView;
        this.iconView = iconView;
        this.labelView = labelView;
        this.textView = textView;
        this.footerView = footerView;
    }

    /**
     * Type 1: footerView holds the RadioGroup, textView and iconView two radio buttons, and
     * labelView another RenameSimpleTab.
     */
    public ItemBinding(RenameSimpleTab root, MyTextInputLayout inputLayout, RenameSimpleTab labelView, MyCompatRadioButton textView, RadioGroup footerView, MyCompatRadioButton iconView, TextInputEditText contentView) {
        this.viewType = 1;
        this.root = root;
        this.labelView = labelView;
        this.textView = textView;
        this.footerView = footerView;
        this.iconView = iconView;
        this.contentView = contentView;
    }

    /**
     * Type 0: the same view kinds as type 2, except that textView and footerView are text views.
     */
    public ItemBinding(ScrollView root, TextInputEditText contentView, MyTextView textView, MyTextView footerView, MyTextInputLayout inputLayout, LinearLayout iconView, ScrollView labelView) {
        this.viewType = 0;
        this.root = root;
        this.contentView = contentView;
        this.textView = textView;
        this.footerView = footerView;
        this.iconView = iconView;
        this.labelView = labelView;
    }
}
