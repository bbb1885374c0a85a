/*
 * Finds the views of a list row rooted in a FrameLayout, with title, subtitle, summary and badge
 * texts and app-icon and arrow images, and keeps them in final fields. bind checks eight children
 * in a fixed order, subtitle first and toolbar holder last, stopping at the first one that is
 * absent and throwing with its resource name; only when all are present does it build the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import org.fossify.messages.R;

public final class ItemBinding implements ViewBinding {
    public final FrameLayout rootView;

    public final FrameLayout appIconHolder;

    public final ImageView appIconImage;

    public final ImageView arrowImage;

    public final TextView badgeText;

    public final TextView subtitleText;

    public final TextView summaryText;

    public final TextView titleText;

    public ItemBinding(@NonNull FrameLayout rootView, @NonNull TextView subtitleText,
            @NonNull TextView summaryText, @NonNull TextView titleText,
            @NonNull FrameLayout appIconHolder, @NonNull ImageView appIconImage,
            @NonNull TextView badgeText, @NonNull ImageView arrowImage) {
        this.rootView = rootView;
        this.subtitleText = subtitleText;
        this.summaryText = summaryText;
        this.titleText = titleText;
        this.appIconHolder = appIconHolder;
        this.appIconImage = appIconImage;
        this.badgeText = badgeText;
        this.arrowImage = arrowImage;
    }

    @NonNull
    public static ItemBinding bind(@NonNull View rootView) {
        // id is set before every lookup, so on failure it names the view being looked for: with
        // both badge and arrow missing, checking stops at the badge and the message names
        // R.id.item_badge_text.
        int id;
        id = R.id.item_subtitle_text;
        TextView textView = ViewBindings.findChildViewById(rootView, R.id.item_subtitle_text);
        if (textView != null) {
            id = R.id.item_summary_text;
            TextView textView2 = ViewBindings.findChildViewById(rootView, R.id.item_summary_text);
            if (textView2 != null) {
                id = R.id.item_title_text;
                TextView textView3 = ViewBindings.findChildViewById(rootView, R.id.item_title_text);
                if (textView3 != null) {
                    // The root is cast here, before the content holder is checked; a root that is
                    // not a FrameLayout fails with ClassCastException rather than the missing-view
                    // message.
                    FrameLayout frameLayout = (FrameLayout) rootView;
                    id = R.id.item_content_holder;
                    // Required to be present, but not kept in the binding
                    RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, R.id.item_content_holder);
                    if (relativeLayout != null) {
                        id = R.id.item_app_icon_image;
                        ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.item_app_icon_image);
                        if (imageView != null) {
                            id = R.id.item_badge_text;
                            TextView textView4 = ViewBindings.findChildViewById(rootView, R.id.item_badge_text);
                            if (textView4 != null) {
                                id = R.id.item_arrow_image;
                                ImageView imageView2 = ViewBindings.findChildViewById(rootView, R.id.item_arrow_image);
                                if (imageView2 != null) {
                                    // Last required lookup: if the toolbar holder is missing, bind
                                    // throws even though every view that gets stored was found.
                                    id = R.id.item_toolbar_holder;
                                    RelativeLayout toolbarHolder = ViewBindings.findChildViewById(rootView, R.id.item_toolbar_holder);
                                    if (toolbarHolder != null) {
                                        // frameLayout fills both rootView and appIconHolder, so
                                        // those two fields are the same FrameLayout.
                                        return new ItemBinding(frameLayout, textView, textView2, textView3, frameLayout, imageView, textView4, imageView2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName needs id to be a known resource; otherwise it throws
        // Resources.NotFoundException before the NullPointerException is built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
