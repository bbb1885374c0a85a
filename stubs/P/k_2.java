// Stand-in: the empty-slot sentinel under the composer's renamed companion.
package P;

public final class k_2 {
    public static final M.B_2 m = composer.ComposerConstants.EMPTY;
}
