/*
 * Binds several row layouts into one holder of six view fields and a viewType. Each bind method
 * looks up four required children in a fixed order and builds a binding whose type matches the
 * root's class; the first missing child aborts with a NullPointerException naming it. getRoot
 * casts root back by viewType: LinearLayout for 0, 2 and 6, RelativeLayout for 1, 4 and 7,
 * ConstraintLayout for 3, FingerprintTab for 5, FrameLayout otherwise.
 */
package databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import org.fossify.commons.views.FingerprintTab;
import org.fossify.commons.views.MyTextInputLayout;
import org.fossify.commons.views.MyTextView;
import org.fossify.messages.R;

public final class RowBinding implements ViewBinding {
    /**
     * Fields are filled by position, so one field may hold an image in one row kind and a layout
     * or text view in another.
     */
    public final ViewGroup root;
    public final View iconView;

    public final View detailView;
    public final View subtitleView;

    public final View titleView;

    public final View extraView;
    public final int viewType;

    public static RowBinding bindImageRow(View rootView) {
        // id always holds the resource about to be searched, so the exception below names
        // whichever lookup came back null.
        int id = R.id.image_row_icon;
        ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_row_icon);
        if (firstImage != null) {
            // The root is cast only after the first child is found, so a missing first child
            // throws before any cast.
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            id = R.id.image_row_detail_image;
            ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.image_row_detail_image);
            if (secondImage != null) {
                id = R.id.image_row_subtitle;
                TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, R.id.image_row_subtitle);
                if (firstText != null) {
                    id = R.id.image_row_extra;
                    TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, R.id.image_row_extra);
                    if (secondText != null) {
                        // The root fills both root and titleView; the icon goes to iconView, the
                        // second image to detailView and the two texts to subtitleView and
                        // extraView; type 3 matches the ConstraintLayout root.
                        return new RowBinding(constraintLayout, firstImage, constraintLayout, secondImage, firstText, secondText, 3);
                    }
                }
            }
        }
        // Example: with image_row_icon and image_row_detail_image found but image_row_subtitle
        // missing, id still holds image_row_subtitle, so the message ends with that resource's
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static RowBinding bindMyTextRow(View view) {
        int id = R.id.mytext_row_title;
        MyTextView firstText = (MyTextView) ViewBindings.findChildViewById(view, R.id.mytext_row_title);
        if (firstText != null) {
            RelativeLayout relativeLayout = (RelativeLayout) view;
            id = R.id.mytext_row_image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.mytext_row_image);
            if (image != null) {
                id = R.id.mytext_row_subtitle;
                MyTextView secondText = (MyTextView) ViewBindings.findChildViewById(view, R.id.mytext_row_subtitle);
                if (secondText != null) {
                    id = R.id.mytext_row_holder;
                    RelativeLayout innerLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.mytext_row_holder);
                    if (innerLayout != null) {
                        // The first text view lands in iconView and the inner holder layout in
                        // extraView; type 4 makes getRoot return the RelativeLayout root.
                        return new RowBinding(relativeLayout, firstText, relativeLayout, image, secondText, innerLayout, 4);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static RowBinding bindLinearRow(View view) {
        // Unlike the other binders, this casts the root before any lookup, so a view of another
        // class fails with ClassCastException rather than the missing-view error.
        LinearLayout linearLayout = (LinearLayout) view;
        int id = R.id.linear_row_image;
        AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.linear_row_image);
        if (image != null) {
            id = R.id.linear_row_first_text;
            AppCompatTextView firstText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.linear_row_first_text);
            if (firstText != null) {
                id = R.id.linear_row_second_text;
                AppCompatTextView secondText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.linear_row_second_text);
                if (secondText != null) {
                    id = R.id.linear_row_third_text;
                    AppCompatTextView thirdText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.linear_row_third_text);
                    if (thirdText != null) {
                        // The root fills both root and iconView, which pushes the image to
                        // titleView and the three texts to detailView, subtitleView and extraView;
                        // type 6 selects the LinearLayout root.
                        return new RowBinding(linearLayout, linearLayout, image, firstText, secondText, thirdText, 6);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static RowBinding bindTextRow(View view) {
        int id = R.id.text_row_first;
        TextView firstText = (TextView) ViewBindings.findChildViewById(view, R.id.text_row_first);
        if (firstText != null) {
            RelativeLayout relativeLayout = (RelativeLayout) view;
            id = R.id.text_row_image;
            ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.text_row_image);
            if (image != null) {
                id = R.id.text_row_second;
                TextView secondText = (TextView) ViewBindings.findChildViewById(view, R.id.text_row_second);
                if (secondText != null) {
                    id = R.id.text_row_third;
                    TextView thirdText = (TextView) ViewBindings.findChildViewById(view, R.id.text_row_third);
                    if (thirdText != null) {
                        // Same arrangement as bindMyTextRow: the first text goes in iconView, the
                        // root again in titleView, and type 7 marks the RelativeLayout root.
                        return new RowBinding(relativeLayout, firstText, relativeLayout, image, secondText, thirdText, 7);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        // A root whose class differs from the one its viewType expects makes the cast throw
        // ClassCastException.
        switch (viewType) {
            case 0:
                return getLinearRoot();
            case 1:
                return getRelativeRoot();
            case 2:
                return getLinearRoot();
            case 3:
                return (ConstraintLayout) root;
            case 4:
                return getRelativeRoot();
            case 5:
                return (FingerprintTab) root;
            case 6:
                return getLinearRoot();
            case 7:
                return getRelativeRoot();
            default:
                return (FrameLayout) root;
        }
    }

    /**
     * All branches make one cast, so these helpers only require root to be a LinearLayout or a
     * RelativeLayout respectively.
     */
    public final LinearLayout getLinearRoot() {
        switch (viewType) {
            case 0:
                return (LinearLayout) root;
            case 2:
                return (LinearLayout) root;
            default:
                return (LinearLayout) root;
        }
    }

    public final RelativeLayout getRelativeRoot() {
        switch (viewType) {
            case 1:
                return (RelativeLayout) root;
            case 4:
                return (RelativeLayout) root;
            default:
                return (RelativeLayout) root;
        }
    }

    /**
     * Callers of this constructor choose viewType and must pass a root of the matching class.
     */
    public RowBinding(ViewGroup root, View iconView, View titleView, View detailView, View subtitleView, View extraView, int viewType) {
        this.viewType = viewType;
        this.root = root;
        this.iconView = iconView;
        this.titleView = titleView;
        this.detailView = detailView;
        this.subtitleView = subtitleView;
        this.extraView = extraView;
    }

    /**
     * Fixed at type 0 for a LinearLayout root. iconView holds an inner LinearLayout; the other
     * four fields hold two edit texts and two input layouts.
     */
    public RowBinding(LinearLayout root, LinearLayout iconView, TextInputEditText titleView, MyTextInputLayout subtitleView, TextInputEditText detailView, MyTextInputLayout extraView) {
        this.viewType = 0;
        this.root = root;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.extraView = extraView;
    }

}
