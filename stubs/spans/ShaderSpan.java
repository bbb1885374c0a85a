// Stand-in for a text span painted with a brush's shader, sized by a state (a geometry.PackedSize).
package spans;

import android.graphics.Shader;

public class ShaderSpan {
    public static final class Brush {
        public final Shader shader;

        public Brush(Shader shader) {
            this.shader = shader;
        }
    }

    public final Brush brush;
    public final state.StateHolder sizeState;

    public ShaderSpan(Brush brush, state.StateHolder sizeState) {
        this.brush = brush;
        this.sizeState = sizeState;
    }
}
