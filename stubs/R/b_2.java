// Stand-in for the iterator of a read-only list.
package R;

import java.util.Iterator;

public final class b_2 implements Iterator {
    private final Iterator values;

    public b_2(Iterator values) {
        this.values = values;
    }

    @Override
    public boolean hasNext() {
        return values.hasNext();
    }

    @Override
    public Object next() {
        return values.next();
    }
}
