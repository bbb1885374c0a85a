// Stand-in for the unit library's integer size packed in one long.
package unit;

public final class PackedSize {
    public static boolean equal(long first, long second) {
        return first == second;
    }
}
