/*
 * Tests the two uses of ShapeAnimator: a box policy that places measured children by their
 * alignment, and a checkbox that draws itself. The box test reads the offsets the policy assigns;
 * the checkbox test draws into a 20×20 bitmap with native graphics and samples pixels. Colours are
 * passed packed into the upper 32 bits, and every input is wrapped by state() as a constant
 * holder.
 */
package app.drawing;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShapeAnimatorTest {
    /**
     * A holder that always returns the same value, enough for a single draw.
     */
    private static P.h1_2 state(Object value) {
        return () -> value;
    }

    @Test
    public void boxPlacesEachChildByItsAlignment() {
        u0.Y_2[] children = {new u0.Y_2(20, 10), new u0.Y_2(20, 10)};
        List<u0.J> measurables = List.of(new u0.J(null), new u0.J(new B.n_2.Bias(1f, 1f)));
        kotlin.jvm.internal.Ref.IntRef width = new kotlin.jvm.internal.Ref.IntRef();
        kotlin.jvm.internal.Ref.IntRef height = new kotlin.jvm.internal.Ref.IntRef();
        width.element = 100;
        height.element = 50;
        B.q_2 policy = new B.q_2(new B.n_2.Bias(-1f, 0f));
        new ShapeAnimator(children, measurables, new u0.M_2(1), width, height, policy, 0).invoke(new u0.X_2());
        // Horizontal placement comes out mirrored: bias −1 gives x 80 (100 − 20) and bias 1 gives
        // 0. Vertically, bias 0 centres the child at (50 − 10) / 2 = 20 and bias 1 gives 40; the
        // first child has no alignment of its own and uses the policy's.
        assertEquals(Arrays.asList(80, 20, 0, 40), Arrays.asList(children[0].x, children[0].y, children[1].x, children[1].y));
    }

    private Bitmap drawCheckbox(float checked) {
        Bitmap bitmap = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        // Scale 1 over a 20×20 size, so drawing coordinates match bitmap pixels one to one.
        j0.h_2 scope = new j0.h_2(new Canvas(bitmap), 1f, app.compose.StringResources.offsetOf(20f, 20f));
        P.h1_2 box = state(new h0.r_2(0xFF0000FFL << 32));
        P.h1_2 border = state(new h0.r_2(0xFFFF0000L << 32));
        // Box blue, border red, check white; the checked value gives how much of the check is
        // drawn.
        new ShapeAnimator(box, border, state(new h0.r_2(0xFFFFFFFFL << 32)), state(checked), state(0f), new N.c0_2(), 1).invoke(scope);
        return bitmap;
    }

    @Test
    public void checkboxDrawsBorderFillAndThePartOfTheCheckDone() {
        Bitmap unchecked = drawCheckbox(0f);
        // The top edge shows the red border and the centre the blue fill. Pixel (8, 13) stays blue
        // when unchecked but turns white at full progress, so it lies on the check mark.
        assertEquals(Color.RED, unchecked.getPixel(10, 0));
        assertEquals(Color.BLUE, unchecked.getPixel(10, 10));
        assertEquals(Color.BLUE, unchecked.getPixel(8, 13));
        assertEquals(Color.WHITE, drawCheckbox(1f).getPixel(8, 13));
    }
}
