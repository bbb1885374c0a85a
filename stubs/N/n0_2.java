// Stand-in for the Material composition locals (a = the colour scheme).
package N;

public final class n0_2 {
    public static final P.i1_2 a = new P.i1_2(() -> new l0_2(0xFF3F51B5L << 32, 0xFF1C1B1FL << 32));
}
