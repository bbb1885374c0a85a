// Stand-in for the snapshot id helpers (b = the first id).
package P;

public final class b_2 {
    public static final int b = 1;
}
