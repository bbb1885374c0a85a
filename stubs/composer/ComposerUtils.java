// Stand-in for the composable runtime's helpers, under their readable name.
package composer;

public final class ComposerUtils {
    public static int updateChangedFlags(int flags) {
        return P.s_2.n(flags);
    }
}
