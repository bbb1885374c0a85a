// Stand-in: the value a composer gives for a slot that holds nothing yet (the same object as P.k_2.m).
package composer;

import sentinels.Sentinel;

public final class ComposerConstants {
    public static final Sentinel EMPTY = new Sentinel();
}
