/*
 * Checks how the delegate drives a floating action button's elevation animator, padding and ripple
 * background. Every test builds the delegate through delegateOfSize, so padding and background
 * math always start from the same inputs: an exactly measured square button, a minSize of 48 and a
 * ShapeAppearanceModel(20). The elevation test shows that the delegate installs its own
 * StateListAnimator and keeps replacing it only while the view still holds that animator. The
 * padding test traces the minimum-size rule and the shadow rule, and the tint test checks how the
 * border and shape are layered inside the ripple.
 */
package app.fab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import callbacks.ContextCallback;
import shape.ShapeAppearanceModel;

import org.fossify.messages.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FabRippleDelegateTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private FabRippleDelegate delegateOfSize(FloatingActionButton fab, int size) {
        // The measure pass has to come first, because the padding compares the view's measured
        // size with minSize; an unmeasured view reports 0.
        fab.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY));
        FabRippleDelegate delegate = new FabRippleDelegate(fab, new ContextCallback(0, fab));
        // Both values are set after construction, so the tests see 48 and a 20 shape whatever the
        // constructor sets up.
        delegate.minSize = 48;
        delegate.shapeAppearance = new ShapeAppearanceModel(20);
        return delegate;
    }

    @Test
    public void elevationAnimatorIsReplacedOnlyWhileItIsTheViews() {
        FloatingActionButton fab = new FloatingActionButton(context);
        FabRippleDelegate delegate = delegateOfSize(fab, 56);
        // Passing three elevation values builds a new StateListAnimator, installs it on the view
        // and keeps it in the delegate's stateListAnimator field.
        delegate.setElevations(6, 8, 12);
        StateListAnimator first = fab.getStateListAnimator();
        assertNotNull(first);
        assertSame(delegate.stateListAnimator, first);
        // An enabled button at rest settles at translationZ 0, not at the hover and focus value.
        first.setState(new int[] {android.R.attr.state_enabled});
        first.jumpToCurrentState();
        assertEquals(0f, fab.getTranslationZ(), 0f);

        // The view still holds the delegate's first animator, so this call replaces it with a
        // fresh one and records that one too.
        delegate.setElevations(4, 6, 8);
        assertNotSame(first, fab.getStateListAnimator());
        assertSame(delegate.stateListAnimator, fab.getStateListAnimator());

        StateListAnimator other = new StateListAnimator();
        // Once other code has put its own animator on the view, the next setElevations call leaves
        // it there and does not install its own.
        fab.setStateListAnimator(other);
        delegate.setElevations(2, 3, 4);
        assertSame(other, fab.getStateListAnimator());
    }

    @Test
    public void paddingRules() {
        FloatingActionButton small = new FloatingActionButton(context);
        FabRippleDelegate delegate = delegateOfSize(small, 41);
        Rect rect = new Rect();
        delegate.getPadding(rect);
        // (48 - 41) / 2 = 3 on each side, and setElevations applies it to the view.
        assertEquals(new Rect(3, 3, 3, 3), rect);
        delegate.setElevations(1, 2, 3);
        assertEquals(3, small.getPaddingLeft());

        // With padding turned off the rect is all zero, even though the 41 button is still below
        // the 48 minimum.
        delegate.paddingEnabled = false;
        delegate.getPadding(rect);
        assertEquals(new Rect(0, 0, 0, 0), rect);

        // With the owner's w flag the shadow's room is used: the elevation, rounded up.
        small.w = true;
        // An elevation of 5.5 rounds up to 6 on every side, which replaces the 3 that the size
        // rule gave earlier.
        small.setElevation(5.5f);
        delegate.getPadding(rect);
        assertEquals(new Rect(6, 6, 6, 6), rect);
    }

    @Test
    public void backgroundTintWithBorderLayersBorderUnderShape() {
        FloatingActionButton fab = new FloatingActionButton(context);
        FabRippleDelegate delegate = delegateOfSize(fab, 56);
        ColorStateList tint = ColorStateList.valueOf(Color.BLUE);
        // A border width above zero puts a LayerDrawable inside the ripple, with the border at
        // index 0 under the shape. A width of 3 becomes a stroke of 3 × 1.3333 ≈ 4.0, and the
        // border takes its tint from the blue list.
        delegate.applyBackgroundTint(tint, null, null, 3);

        RippleDrawable ripple = (RippleDrawable) delegate.background;
        LayerDrawable layers = (LayerDrawable) ripple.getDrawable(0);
        assertSame(delegate.borderDrawable, layers.getDrawable(0));
        assertSame(delegate.shapeDrawable, layers.getDrawable(1));
        BorderDrawable border = delegate.borderDrawable;
        assertEquals(context.getColor(R.color.fab_border_top_outer), border.topOuterColor);
        assertEquals(3f * 1.3333f, border.paint.getStrokeWidth(), 0.0001f);
        assertEquals(Color.BLUE, border.currentTintColor);

        // A width of 0 drops the border entirely, and the shape drawable becomes the ripple's
        // direct content.
        delegate.applyBackgroundTint(tint, null, null, 0);
        assertNull(delegate.borderDrawable);
        assertSame(delegate.shapeDrawable, ((RippleDrawable) delegate.background).getDrawable(0));
    }
}
