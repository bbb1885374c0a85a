// Stand-in for a font style.
package I0;

public final class k_2 {
    public k_2(int style) {
    }
}
