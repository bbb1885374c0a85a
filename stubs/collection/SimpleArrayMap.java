// Stand-in for the collection library's array map: keys and values in insertion order.
package collection;

import java.util.ArrayList;

public class SimpleArrayMap {
    private final ArrayList<Object> keys;
    private final ArrayList<Object> values;
    public int size;

    public SimpleArrayMap(int capacity) {
        keys = new ArrayList<>(capacity);
        values = new ArrayList<>(capacity);
    }

    public Object put(Object key, Object value) {
        int index = keys.indexOf(key);
        if (index >= 0) {
            return values.set(index, value);
        }
        keys.add(key);
        values.add(value);
        size++;
        return null;
    }

    /**
     * Indexes follow insertion order here, but the library's SimpleArrayMap orders entries by key
     * hash, so keyAt(i) may differ.
     */
    public Object keyAt(int index) {
        return keys.get(index);
    }

    public Object valueAt(int index) {
        return values.get(index);
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("{");
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                text.append(", ");
            }
            text.append(keys.get(i)).append('=').append(values.get(i));
        }
        return text.append('}').toString();
    }
}
