// Stand-in for a solid-colour brush.
package h0;

public final class L {
    public L(long color) {
    }
}
