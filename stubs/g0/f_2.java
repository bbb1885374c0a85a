// Stand-in for the size helpers: d = the width of a packed size.
package g0;

public final class f_2 {
    public static float d(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }
}
