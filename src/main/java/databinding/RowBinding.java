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

import internal.ListUtils;

import org.fossify.commons.views.FingerprintTab;
import org.fossify.commons.views.MyTextInputLayout;
import org.fossify.commons.views.MyTextView;

/**
 * One class serves several row layouts. viewType records which layout, and each field's role
 * follows constructor position, not its name.
 */
public final class RowBinding implements ViewBinding {
    public final ViewGroup root;
    public final View iconView;

    public final View detailView;
    public final View subtitleView;

    public final View titleView;

    public final View extraView;
    public final int viewType;

    /**
     * Views are looked up in order. id always holds the one being looked up, so the exception
     * names the first missing view.
     */
    public static RowBinding bindImageRow(View rootView) {
        int id = 2131296646;
        ImageView firstImage = (ImageView) ListUtils.findChildViewById(rootView, 2131296646);
        if (firstImage != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            id = 2131296812;
            ImageView secondImage = (ImageView) ListUtils.findChildViewById(rootView, 2131296812);
            if (secondImage != null) {
                id = 2131296813;
                TextView firstText = (TextView) ListUtils.findChildViewById(rootView, 2131296813);
                if (firstText != null) {
                    id = 2131296814;
                    TextView secondText = (TextView) ListUtils.findChildViewById(rootView, 2131296814);
                    if (secondText != null) {
                        // The root is also passed as titleView.
                        return new RowBinding(constraintLayout, firstImage, constraintLayout, secondImage, firstText, secondText, 3);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Same lookup pattern. The root also becomes titleView, and the inner layout becomes
     * extraView.
     */
    public static RowBinding bindMyTextRow(View view) {
        int id = 2131296835;
        MyTextView firstText = (MyTextView) ListUtils.findChildViewById(view, 2131296835);
        if (firstText != null) {
            RelativeLayout relativeLayout = (RelativeLayout) view;
            id = 2131296837;
            ImageView image = (ImageView) ListUtils.findChildViewById(view, 2131296837);
            if (image != null) {
                id = 2131296838;
                MyTextView secondText = (MyTextView) ListUtils.findChildViewById(view, 2131296838);
                if (secondText != null) {
                    id = 2131296839;
                    RelativeLayout innerLayout = (RelativeLayout) ListUtils.findChildViewById(view, 2131296839);
                    if (innerLayout != null) {
                        return new RowBinding(relativeLayout, firstText, relativeLayout, image, secondText, innerLayout, 4);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static RowBinding bindLinearRow(View view) {
        // This cast happens before any lookup, so a wrong root type throws ClassCastException
        // rather than the missing-view error.
        LinearLayout linearLayout = (LinearLayout) view;
        int id = 2131297408;
        AppCompatImageView image = (AppCompatImageView) ListUtils.findChildViewById(view, 2131297408);
        if (image != null) {
            id = 2131297410;
            AppCompatTextView firstText = (AppCompatTextView) ListUtils.findChildViewById(view, 2131297410);
            if (firstText != null) {
                id = 2131297411;
                AppCompatTextView secondText = (AppCompatTextView) ListUtils.findChildViewById(view, 2131297411);
                if (secondText != null) {
                    id = 2131297416;
                    AppCompatTextView thirdText = (AppCompatTextView) ListUtils.findChildViewById(view, 2131297416);
                    if (thirdText != null) {
                        // Here the root fills iconView and the image fills titleView.
                        return new RowBinding(linearLayout, linearLayout, image, firstText, secondText, thirdText, 6);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static RowBinding bindTextRow(View view) {
        int id = 2131297148;
        TextView firstText = (TextView) ListUtils.findChildViewById(view, 2131297148);
        if (firstText != null) {
            RelativeLayout relativeLayout = (RelativeLayout) view;
            id = 2131297150;
            ImageView image = (ImageView) ListUtils.findChildViewById(view, 2131297150);
            if (image != null) {
                id = 2131297151;
                TextView secondText = (TextView) ListUtils.findChildViewById(view, 2131297151);
                if (secondText != null) {
                    id = 2131297152;
                    TextView thirdText = (TextView) ListUtils.findChildViewById(view, 2131297152);
                    if (thirdText != null) {
                        return new RowBinding(relativeLayout, firstText, relativeLayout, image, secondText, thirdText, 7);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        // viewType picks the root's cast: 3 is ConstraintLayout, 5 is FingerprintTab, 0, 2 and 6
        // are LinearLayout, 1, 4 and 7 are RelativeLayout, and anything else is FrameLayout. A
        // root of another class throws ClassCastException.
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
     * viewType must match the root's actual layout class for getRoot to succeed.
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
     * Always viewType 0. Unlike the seven-argument constructor, the fourth argument fills
     * subtitleView and the fifth fills detailView.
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
