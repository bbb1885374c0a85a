// Stand-in for a solid-colour brush.
package h0;

public final class L {
    public final long a;

    public L(long color) {
        this.a = color;
    }
}
