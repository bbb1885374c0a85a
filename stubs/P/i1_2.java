// Stand-in for a composition local: a key whose value the host provides (P.q_2.locals), else its
// default.
package P;

import kotlin.jvm.functions.Function0;

public class i1_2 {
    public final Function0<Object> defaultValue;

    public i1_2(Function0<Object> defaultValue) {
        this.defaultValue = defaultValue;
    }
}
