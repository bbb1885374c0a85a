/*
 * Checks when TintedRadioButton sets a button tint from its theme. When built with
 * useMaterialThemeColors and no buttonTint, it has no tint until it is attached, and then it gets
 * a state list from the PlatformRadioColors theme. An explicit buttonTint is kept as it is on
 * attach. Turning the option off removes any tint.
 */
package ui.tint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;

import org.fossify.messages.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TintedRadioButtonTest {
    /**
     * The expected colours below come from this theme: blue when checked, and green blended over
     * white otherwise.
     */
    private final ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.PlatformRadioColors);

    private static final int[] ENABLED_CHECKED = {android.R.attr.state_enabled, android.R.attr.state_checked};
    private static final int[] ENABLED_UNCHECKED = {android.R.attr.state_enabled};
    /**
     * This array has no state_enabled, so it matches the disabled, checked entry of the list.
     */
    private static final int[] DISABLED_CHECKED = {android.R.attr.state_checked};

    @Test
    public void themeTintOnlyWhenNoTintIsSet() {
        AttributeSet themed = Robolectric.buildAttributeSet().addAttribute(R.attr.useMaterialThemeColors, "true").build();
        TintedRadioButton button = new TintedRadioButton(context, themed);
        // Before attaching no tint is set; the theme tint appears only once onAttachedToWindow has
        // run.
        assertNull(button.getButtonTintList());
        // With no style given, the platform's radio button style draws the circle.
        assertNotNull(button.getButtonDrawable());
        // This is called directly because the button is never placed in a window.
        button.onAttachedToWindow();
        ColorStateList tint = button.getButtonTintList();
        assertEquals(Color.BLUE, tint.getColorForState(ENABLED_CHECKED, 0));
        // Green at 0.54 and at 0.38 over white.
        assertEquals(0xFF75FF75, tint.getColorForState(ENABLED_UNCHECKED, 0));
        // At 0.38, red and blue are 255 × 0.62 ≈ 158 = 0x9E. At 0.54 they are 255 × 0.46 ≈ 117 =
        // 0x75. Green stays at FF.
        assertEquals(0xFF9EFF9E, tint.getColorForState(DISABLED_CHECKED, 0));

        AttributeSet tinted = Robolectric.buildAttributeSet().addAttribute(R.attr.useMaterialThemeColors, "true")
                .addAttribute(android.R.attr.buttonTint, "#FFFF0000").build();
        TintedRadioButton red = new TintedRadioButton(context, tinted);
        // The tint is captured before attaching, so assertSame can show that attaching did not
        // replace the list given by buttonTint.
        ColorStateList given = red.getButtonTintList();
        red.onAttachedToWindow();
        assertSame(given, red.getButtonTintList());
        // Turning the option off clears any tint.
        red.setUseMaterialThemeColors(false);
        assertNull(red.getButtonTintList());
    }
}
