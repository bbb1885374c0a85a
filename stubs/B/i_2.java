// Stand-in for the window insets of the system bars (a).
package B;

public final class i_2 {
    public static final d_2 a = new d_2();
}
