// Stand-in for the modifier companion (n_2.b, the empty modifier) and for a chain of modifier
// elements, kept in order so that a run can find an element's actions.
package b0;

import java.util.ArrayList;
import java.util.List;

public class n_2 implements q_2 {
    public static final n_2 b = new n_2(new ArrayList<>());
    public final List<q_2> elements;

    public n_2(List<q_2> elements) {
        this.elements = elements;
    }

    static q_2 chain(q_2 first, q_2 second) {
        ArrayList<q_2> all = new ArrayList<>();
        for (q_2 part : new q_2[]{first, second}) {
            if (part instanceof n_2) {
                all.addAll(((n_2) part).elements);
            } else if (part != null) {
                all.add(part);
            }
        }
        return new n_2(all);
    }
}
