// Stand-in for a pair of values.
package n4;

import java.util.Objects;

public final class g_2 {
    public final Object a;
    public final Object b;

    public g_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof g_2 && Objects.equals(((g_2) other).a, a) && Objects.equals(((g_2) other).b, b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }
}
