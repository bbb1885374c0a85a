// Stand-in for a child to measure: its own alignment in the box, or null for the box's.
package u0;

public class J {
    public final B.n_2.Bias alignment;

    public J(B.n_2.Bias alignment) {
        this.alignment = alignment;
    }
}
