// Stand-in for an animation spec.
package animation;

public final class MotionSpec {
}
