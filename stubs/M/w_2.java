// Stand-in for a Material style: its elevations (a) and its colour (b).
package M;

public interface w_2 {
    h_2 a(P.l_2 composer);

    long b(P.l_2 composer);
}
