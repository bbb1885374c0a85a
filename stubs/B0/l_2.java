// Stand-in for the semantics modifier: its element keeps the properties lambda, which fills a map.
package B0;

import kotlin.jvm.functions.Function1;

public final class l_2 implements b0.q_2 {
    public final boolean merge;
    public final Function1<Object, Object> properties;

    public l_2(boolean merge, Function1<Object, Object> properties) {
        this.merge = merge;
        this.properties = properties;
    }

    public static b0.q_2 a(b0.q_2 modifier, boolean merge, Function1<Object, Object> properties) {
        return modifier.b(new l_2(merge, properties));
    }
}
