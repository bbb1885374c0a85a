// Stand-in for a composition local: a key whose value the host provides (P.q_2.locals), else its
// default.
package P;

public class i1_2 {
    public final x4.a_2 defaultValue;

    public i1_2(x4.a_2 defaultValue) {
        this.defaultValue = defaultValue;
    }
}
