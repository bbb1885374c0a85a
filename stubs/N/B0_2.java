// Stand-in for the icon composable: shows its image, described by description (emitted).
package N;

public final class B0_2 {
    /**
     * The image and tint are ignored, and nothing is drawn.
     */
    public static void b(Object image, String description, b0.q_2 modifier, long tint, P.l_2 composer, int changed, int defaults) {
        ((P.q_2) composer).emitted.add(description);
    }
}
