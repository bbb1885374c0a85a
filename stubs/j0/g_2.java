// Stand-in for the draw-scope helpers: j draws a rounded rectangle, f a path, on the scope's canvas.
package j0;

import android.graphics.Paint;
import android.graphics.RectF;

public final class g_2 {
    public static void j(h_2 scope, long color, long topLeft, long size, long cornerRadius, Object style, int defaults) {
        float left = Float.intBitsToFloat((int) (topLeft >> 32));
        float top = Float.intBitsToFloat((int) topLeft);
        RectF rect = new RectF(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
        scope.canvas.drawRoundRect(rect, Float.intBitsToFloat((int) (cornerRadius >> 32)), Float.intBitsToFloat((int) cornerRadius), paint(color, style));
    }

    public static void f(h_2 scope, h0.D_2 path, long color, Object style, int defaults) {
        scope.canvas.drawPath(((h0.h_2) path).a, paint(color, style));
    }

    private static Paint paint(long color, Object style) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Reading the high 32 bits as ARGB holds only for sRGB colours, because the graphics
        // library packs other colour spaces differently.
        paint.setColor((int) (color >>> 32));
        if (style instanceof m_2) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(((m_2) style).width);
            paint.setStrokeCap(Paint.Cap.values()[((m_2) style).cap]);
        }
        return paint;
    }
}
