// Stand-in for the Material colour scheme (p = primary, q = on-surface).
package N;

public final class l0_2 {
    public final long p;
    public final long q;

    public l0_2(long p, long q) {
        this.p = p;
        this.q = q;
    }
}
