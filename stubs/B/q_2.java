// Stand-in for a box's measure policy: a is the alignment of its children.
package B;

public final class q_2 {
    public final n_2.Bias a;

    public q_2(n_2.Bias alignment) {
        this.a = alignment;
    }
}
