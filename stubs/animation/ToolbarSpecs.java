// Stand-in for the toolbar's easing.
package animation;

public final class ToolbarSpecs {
    public static final Object defaultSpring = new Object();
}
