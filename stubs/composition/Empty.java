// Stand-in for the composable runtime's marker of an empty slot (nothing remembered yet).
package composition;

public final class Empty {
    public static final Object instance = P.k_2.m;

    private Empty() {
    }
}
