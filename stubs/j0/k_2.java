// Stand-in for the fill draw style.
package j0;

public final class k_2 {
    public static final k_2 a = new k_2();
}
