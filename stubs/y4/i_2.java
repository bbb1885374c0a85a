// Stand-in for CornerRadius(x, y), packed as two float bit patterns.
package y4;

public final class i_2 {
    public static long d(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
