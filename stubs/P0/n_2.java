// Stand-in for the text-unit helpers: c = the value of a packed text unit (its low 32 bits).
package P0;

public final class n_2 {
    public static float c(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }
}
