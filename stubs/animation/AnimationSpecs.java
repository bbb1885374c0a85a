// Stand-in for the animation-spec builders (tween).
package animation;

public final class AnimationSpecs {
    public static MotionSpec animationSpec(int durationMillis, int delayMillis, Object easing, int defaults) {
        return new MotionSpec();
    }
}
