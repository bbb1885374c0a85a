// Stand-in for a lambda that hands on the value it holds (case 16: the text of a linked text).
package E0;

import kotlin.jvm.functions.Function0;

public final class u_2 implements Function0<Object> {
    public final Object value;

    public u_2(int kind, Object value) {
        this.value = value;
    }

    @Override
    public Object invoke() {
        return value;
    }
}
