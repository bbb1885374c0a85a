// Stand-in for the floating button's border: a stroke of borderWidth round the shape, shaded from
// the top colours to the bottom ones and blended with the current tint colour.
package app.fab;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import shape.ShapeAppearanceModel;

public class BorderDrawable extends Drawable {
    public final ShapeAppearanceModel model;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int topOuterColor;
    public int topInnerColor;
    public int bottomOuterColor;
    public int bottomInnerColor;
    public float borderWidth;
    public boolean invalidateShader = true;
    public int currentTintColor;
    public ColorStateList tint;

    public BorderDrawable(ShapeAppearanceModel model) {
        this.model = model;
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void draw(Canvas canvas) {
        RectF rect = new RectF(getBounds());
        if (invalidateShader) {
            paint.setShader(new LinearGradient(0, rect.top, 0, rect.bottom,
                    new int[] {topOuterColor, topInnerColor, currentTintColor, bottomInnerColor, bottomOuterColor},
                    null, Shader.TileMode.CLAMP));
            invalidateShader = false;
        }
        // Nothing here copies borderWidth into the paint's stroke width, unlike Material's border
        // drawable.
        float half = paint.getStrokeWidth() / 2f;
        rect.inset(half, half);
        canvas.drawRoundRect(rect, model.cornerSize, model.cornerSize, paint);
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
        // Material's version reports transparent when the border width is zero.
        return PixelFormat.TRANSLUCENT;
    }
}
