// Stand-in for the semantics modifier: its element keeps the properties lambda, which fills a map.
package B0;

public final class l_2 implements b0.q_2 {
    public final boolean merge;
    public final x4.c_2 properties;

    public l_2(boolean merge, x4.c_2 properties) {
        this.merge = merge;
        this.properties = properties;
    }

    public static b0.q_2 a(b0.q_2 modifier, boolean merge, x4.c_2 properties) {
        return modifier.b(new l_2(merge, properties));
    }
}
