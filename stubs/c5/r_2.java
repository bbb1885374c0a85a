// Stand-in for the composable runtime's lambda and unit helpers.
package c5;

public final class r_2 {
    // sp: a text size, packed with its unit
    public static long m(int value) {
        return 0x100000000L | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    // combinedClickable: the element keeps the row's tap and long press
    public static b0.q_2 e(b0.q_2 modifier, y.D_2 clickable) {
        return modifier.b(clickable);
    }

    // composableLambda: with skipping off the lambda is simply made again on each pass.
    public static X.c_2 d(P.l_2 composer, int key, Object block) {
        return new X.c_2(block, true, key);
    }
}
