// Stand-in for a modifier: elements chained in order (b = then).
package b0;

public interface q_2 {
    default q_2 b(q_2 other) {
        return n_2.chain(this, other);
    }
}
