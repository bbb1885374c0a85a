// Stand-in for the floating button's shadow and background helper: holds the drawables, the padding
// rules and the view states that the elevation animators are keyed on.
package app.fab;

import android.animation.TimeInterpolator;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import callbacks.ContextCallback;
import shape.BackgroundDrawable;
import shape.ShapeAppearanceModel;

public abstract class ShadowDelegate {
    /**
     * Linear here, while Material's elevation animations use a fast-out-linear-in curve.
     */
    public static final TimeInterpolator ANIMATION_INTERPOLATOR = new LinearInterpolator();
    public static final int[] PRESSED_ENABLED_STATE = {android.R.attr.state_pressed, android.R.attr.state_enabled};
    public static final int[] HOVERED_ENABLED_STATE = {android.R.attr.state_hovered, android.R.attr.state_enabled};
    public static final int[] FOCUSED_ENABLED_STATE = {android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] HOVERED_FOCUSED_ENABLED_STATE = {android.R.attr.state_hovered, android.R.attr.state_focused, android.R.attr.state_enabled};
    public static final int[] RESTING_STATE = {android.R.attr.state_enabled};
    public static final int[] EMPTY_STATE = {};

    public final FloatingActionButton view;
    public final ContextCallback callback;
    public ShapeAppearanceModel shapeAppearance;
    public BackgroundDrawable shapeDrawable;
    public BorderDrawable borderDrawable;
    public Drawable rippleDrawable;
    public Drawable background;
    public boolean paddingEnabled = true;
    public int minSize;

    public ShadowDelegate(FloatingActionButton view, ContextCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    public abstract float getElevation();

    public abstract void onPreDraw();

    public abstract void onAttached();

    public abstract void onDetached();

    public abstract void onStateChanged(int[] state);

    public abstract void setElevations(float elevation, float hoveredFocusedTranslationZ, float pressedTranslationZ);

    public abstract boolean shouldAddPadding();

    public abstract void applyBackgroundTint(ColorStateList tint, PorterDuff.Mode mode, ColorStateList rippleColor, int borderWidth);

    public void setRippleColor(ColorStateList rippleColor) {
        if (rippleDrawable != null) {
            rippleDrawable.setTintList(ripple.RippleUtils.sanitizeRippleColor(rippleColor));
        }
    }

    /** Room for the shadow on every side: the elevation, rounded up. */
    public void getPadding(Rect rect) {
        // This stub ignores paddingEnabled and minSize and pads only by the elevation, whereas
        // Material's version adds the pressed translation, drops the shadow padding when it is
        // turned off and keeps room for the minimum touch target.
        int size = (int) Math.ceil(getElevation());
        rect.set(size, size, size, size);
    }

    public final void updatePadding() {
        Rect rect = new Rect();
        getPadding(rect);
        view.setPadding(rect.left, rect.top, rect.right, rect.bottom);
    }
}
