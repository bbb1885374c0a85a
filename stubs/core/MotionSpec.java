// Stand-in for the animation library's motion spec.
package core;

public class MotionSpec {
}
