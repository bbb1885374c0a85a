// Stand-in for the Kotlin runtime's list view of an array.
package arrays;

import java.util.AbstractList;

public final class ArrayWrapper extends AbstractList<Object> {
    public final Object[] values;

    public ArrayWrapper(Object[] values) {
        this.values = values;
    }

    @Override
    public Object get(int index) {
        return values[index];
    }

    @Override
    public int size() {
        return values.length;
    }
}
