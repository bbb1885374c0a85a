// Stand-in for the Material shape drawable: fills its shape in the tint colour of its state and
// gives the same shape as its outline.
package shape;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public class BackgroundDrawable extends Drawable {
    public final ShapeAppearanceModel model;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ColorStateList tint;

    public BackgroundDrawable(ShapeAppearanceModel model) {
        this.model = model;
    }

    /** Nothing to read from the context: no elevation overlay is drawn. */
    public void initialize(Context context) {
    }

    @Override
    public void setTintList(ColorStateList tint) {
        this.tint = tint;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (tint != null) {
            paint.setColor(tint.getColorForState(getState(), tint.getDefaultColor()));
        }
        // The Material drawable also draws strokes, shadows and per-corner shapes; this one only
        // fills one rounded rectangle.
        canvas.drawRoundRect(new RectF(getBounds()), model.cornerSize, model.cornerSize, paint);
    }

    @Override
    public void getOutline(Outline outline) {
        outline.setRoundRect(getBounds(), model.cornerSize);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
