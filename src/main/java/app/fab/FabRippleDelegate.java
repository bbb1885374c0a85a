/*
 * Drives a floating action button's elevation, padding and background. setElevations installs a
 * StateListAnimator that moves translationZ for the pressed, focused, hovered, resting and empty
 * states, and reapplies padding when needed. applyBackgroundTint builds a fresh shape drawable,
 * optionally layers a four-colour border under it, and wraps the result in a RippleDrawable. That
 * RippleDrawable becomes the background, and setRippleColor later recolours it. getPadding and
 * shouldAddPadding pad a button smaller than minSize up toward that size.
 */
package app.fab;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import callbacks.ContextCallback;
import util.ColorResolver;
import util.ColorResources;
import ripple.RippleUtils;
import shape.BackgroundDrawable;
import shape.ShapeAppearanceModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import org.fossify.messages.R;

public final class FabRippleDelegate extends ShadowDelegate {
    /**
     * Holds the animator this delegate last installed on the view; setElevations compares against
     * it to decide whether it may replace the view's animator.
     */
    public StateListAnimator stateListAnimator;

    public FabRippleDelegate(FloatingActionButton view, ContextCallback shadowViewDelegate) {
        super(view, shadowViewDelegate);
    }

    /**
     * Sets elevation at once and, at the same time, animates translationZ to the target over 100
     * ms with the shared interpolator.
     */
    public final AnimatorSet createElevationAnimator(float elevation, float hoveredFocusedTranslationZ) {
        AnimatorSet set = new AnimatorSet();
        set.play(
                        ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(0))
                .with(
                        ObjectAnimator.ofFloat(
                                        view, View.TRANSLATION_Z, hoveredFocusedTranslationZ)
                                .setDuration(100));
        set.setInterpolator(ShadowDelegate.ANIMATION_INTERPOLATOR);
        return set;
    }

    @Override
    public final float getElevation() {
        return view.getElevation();
    }

    public final BackgroundDrawable createShapeDrawable() {
        ShapeAppearanceModel model = shapeAppearance;
        return new ShapeDrawableImpl(model);
    }

    @Override
    public final void onPreDraw() {
    }

    @Override
    public final void onAttached() {
        updatePadding();
    }

    @Override
    public final void onDetached() {
    }

    @Override
    public final void onStateChanged(int[] state) {
    }

    @Override
    public final void setElevations(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ) {
        // The animator is rebuilt only while the view still holds the one installed here; both
        // being null at first counts as a match. An animator put on the view by other code is
        // therefore kept.
        if (view.getStateListAnimator() == stateListAnimator) {
            StateListAnimator newAnimator = new StateListAnimator();
            // A StateListAnimator runs the first entry whose state matches, so pressed must come
            // before focused and hovered, and those before resting (enabled) and empty.
            newAnimator.addState(
                    ShadowDelegate.PRESSED_ENABLED_STATE,
                    createElevationAnimator(elevation, pressedTranslationZ));
            newAnimator.addState(
                    ShadowDelegate.FOCUSED_ENABLED_STATE,
                    createElevationAnimator(elevation, hoveredFocusedTranslationZ));
            newAnimator.addState(
                    ShadowDelegate.HOVERED_ENABLED_STATE,
                    createElevationAnimator(elevation, hoveredFocusedTranslationZ));
            newAnimator.addState(
                    ShadowDelegate.HOVERED_FOCUSED_ENABLED_STATE, createElevationAnimator(elevation, hoveredFocusedTranslationZ));
            // The resting transition runs in sequence: elevation is set instantly, then
            // translationZ reaches 0 over 100 ms. On API 24 and lower, a 100 ms step holding the
            // current translationZ comes first, so reaching rest takes 200 ms instead of 100.
            AnimatorSet set = new AnimatorSet();
            List<Animator> animations = new ArrayList<>();
            animations.add(
                    ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(0));
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                animations.add(
                        ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, view.getTranslationZ())
                                .setDuration(100));
            }
            animations.add(ObjectAnimator.ofFloat(view, View.TRANSLATION_Z, 0).setDuration(100));
            set.playSequentially(animations.toArray(new Animator[0]));
            set.setInterpolator(ShadowDelegate.ANIMATION_INTERPOLATOR);
            newAnimator.addState(ShadowDelegate.RESTING_STATE, set);
            newAnimator.addState(
                    ShadowDelegate.EMPTY_STATE, createElevationAnimator(0, 0));
            stateListAnimator = newAnimator;
            view.setStateListAnimator(stateListAnimator);
        }
        if (shouldAddPadding()) {
            updatePadding();
        }
    }

    @Override
    public final void setRippleColor(@Nullable ColorStateList rippleColor) {
        // Before applyBackgroundTint has created a RippleDrawable, the colour is handed to the
        // parent class instead.
        if (rippleDrawable instanceof RippleDrawable) {
            ((RippleDrawable) rippleDrawable)
                    .setColor(RippleUtils.sanitizeRippleColor(rippleColor));
        } else {
            super.setRippleColor(rippleColor);
        }
    }

    @Override
    public final boolean shouldAddPadding() {
        // Padding is needed when the owner's w flag is set, or when padding is enabled and the
        // button is smaller than minSize. getPadding picks the amount with the same tests in the
        // same order.
        return ((FloatingActionButton) callback.owner).w
                || (paddingEnabled && view.getSizeDimension() < minSize);
    }

    @Override
    public final void getPadding(@NonNull Rect rect) {
        if (((FloatingActionButton) callback.owner).w) {
            super.getPadding(rect);
        } else if (paddingEnabled && view.getSizeDimension() < minSize) {
            // The shortfall is split evenly over all four sides using integer division. Example:
            // minSize 48 and size 40 give 4 on each side, while size 41 gives 3, so the padded
            // size is 47.
            int padding = (minSize - view.getSizeDimension()) / 2;
            rect.set(padding, padding, padding, padding);
        } else {
            rect.set(0, 0, 0, 0);
        }
    }

    @Override
    public final void applyBackgroundTint(
            @Nullable ColorStateList tint,
            @Nullable PorterDuff.Mode mode,
            @Nullable ColorStateList rippleColor,
            int borderWidth) {
        // A new shape drawable is built on each call from the current shapeAppearance; a null mode
        // leaves its tint mode as it is.
        shapeDrawable = createShapeDrawable();
        shapeDrawable.setTintList(tint);
        if (mode != null) {
            shapeDrawable.setTintMode(mode);
        }
        shapeDrawable.initialize(view.getContext());
        Drawable underlyingDrawable;
        if (borderWidth > 0) {
            Context context = view.getContext();
            BorderDrawable border = new BorderDrawable(Objects.requireNonNull(shapeAppearance));
            Object colorLock = ColorResources.lock;
            int topOuterColor = ColorResolver.getColor(context, R.color.fab_border_top_outer);
            int topInnerColor = ColorResolver.getColor(context, R.color.fab_border_top_inner);
            int bottomOuterColor = ColorResolver.getColor(context, R.color.fab_border_bottom_outer);
            int bottomInnerColor = ColorResolver.getColor(context, R.color.fab_border_bottom_inner);
            border.topOuterColor = topOuterColor;
            border.topInnerColor = topInnerColor;
            border.bottomOuterColor = bottomOuterColor;
            border.bottomInnerColor = bottomInnerColor;
            float width = borderWidth;
            // The stroke and shader are invalidated here only when the width really changes.
            // Example: a border width of 3 gives a stroke width of about 4.
            if (border.borderWidth != width) {
                border.borderWidth = width;
                // the stroke is drawn 4/3 as wide as the border
                border.paint.setStrokeWidth(width * 1.3333F);
                border.invalidateShader = true;
                border.invalidateSelf();
            }
            // The current tint colour is taken for the drawable's present state, with the previous
            // colour as fallback. A null tint keeps the old colour but is still stored.
            if (tint != null) {
                border.currentTintColor = tint.getColorForState(border.getState(), border.currentTintColor);
            }
            border.tint = tint;
            border.invalidateShader = true;
            border.invalidateSelf();
            borderDrawable = border;
            // A LayerDrawable draws its layers in order, so the border is painted first and the
            // shape on top of it.
            underlyingDrawable = new LayerDrawable(new Drawable[] {borderDrawable, shapeDrawable});
        } else {
            borderDrawable = null;
            underlyingDrawable = shapeDrawable;
        }
        // The ripple has no mask and wraps either the shape alone or the border-and-shape layers.
        // It is kept in rippleDrawable for setRippleColor and set as the background.
        rippleDrawable =
                new RippleDrawable(RippleUtils.sanitizeRippleColor(rippleColor), underlyingDrawable, null);
        background = rippleDrawable;
    }
}
