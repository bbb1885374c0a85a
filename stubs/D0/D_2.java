// Stand-in for a text style.
package D0;

public final class D_2 {
    public D_2(long color, long fontSize, I0.k_2 fontStyle, Object fontFamily, int textAlign, int defaults) {
    }
}
