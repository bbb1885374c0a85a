// Stand-in for the commons composition locals (b = the dimensions).
package o5;

public final class d_2 {
    public static final P.i1_2 b = new P.i1_2(p5.d_2::new);
}
