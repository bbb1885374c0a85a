// Stand-in for the floating button's own shape drawable.
package app.fab;

import shape.BackgroundDrawable;
import shape.ShapeAppearanceModel;

public class ShapeDrawableImpl extends BackgroundDrawable {
    public ShapeDrawableImpl(ShapeAppearanceModel model) {
        super(model);
    }
}
