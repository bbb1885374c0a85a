// Stand-in for the geometry library's size: width and height as two float bit patterns in one long.
package geometry;

public final class PackedSize {
    // Both halves NaN
    public static final long UNSPECIFIED = 0x7fc000007fc00000L;
    public final long packedValue;

    public PackedSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean isEmpty(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32)) <= 0f || Float.intBitsToFloat((int) packed) <= 0f;
    }
}
