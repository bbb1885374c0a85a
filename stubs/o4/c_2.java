// Stand-in for a read-only list over the values it is given.
package o4;

import java.util.Iterator;
import java.util.List;

public class c_2 extends a_2 implements I4.b_2 {
    private final List values;

    public c_2(List values) {
        this.values = values;
    }

    @Override
    public int c() {
        return values.size();
    }

    @Override
    public Object get(int index) {
        return values.get(index);
    }

    @Override
    public c_2 subList(int from, int to) {
        return new c_2(values.subList(from, to));
    }

    @Override
    public Iterator iterator() {
        return new R.b_2(values.iterator());
    }
}
