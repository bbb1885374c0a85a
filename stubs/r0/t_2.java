// Stand-in for a pointer input change: c is its position (packed offset).
package r0;

public final class t_2 {
    public final long c;

    public t_2(long position) {
        this.c = position;
    }
}
