// Stand-in for the Material styleable arrays: the radio button's button tint (index 0) and
// useMaterialThemeColors (index 1).
package styleables;

public final class Styleables {
    public static final int[] TintedRadioButton = {android.R.attr.buttonTint, org.fossify.messages.R.attr.useMaterialThemeColors};

    private Styleables() {
    }
}
