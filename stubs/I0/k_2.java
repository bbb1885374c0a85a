// Stand-in for a font style (1 = italic).
package I0;

public final class k_2 {
    public final int a;

    public k_2(int value) {
        this.a = value;
    }
}
