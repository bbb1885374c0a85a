// Stand-in for an arrangement that spaces items by a fixed gap.
package B;

public final class f_2 {
    /**
     * The gap is ignored, unlike Compose's spacedBy.
     */
    public f_2(float space) {
    }
}
