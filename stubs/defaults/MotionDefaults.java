// Stand-in for the animation library's default motion spec.
package defaults;

import core.MotionSpec;

public final class MotionDefaults {
    public static final MotionSpec SPEC = new MotionSpec();
}
