// Stand-in for the saveable long state.
package P;

public final class n0_2 extends W0_2 {
    public n0_2(long value) {
        super(value);
    }
}
