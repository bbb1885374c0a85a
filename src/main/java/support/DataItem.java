/*
 * Attaches one handler list to each View; it is created on the first request and returned again
 * for the same view.
 */
package support;

import android.view.View;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

// The handlers attached to a view.
public final class DataItem {
    /**
     * With weak keys, an entry is dropped once its view is no longer referenced elsewhere.
     */
    private static final Map<View, DataItem> items = new WeakHashMap<>();
    public final ArrayList<Object> handlers = new ArrayList<>();

    /**
     * Synchronized, so two threads asking for the same view get one item.
     */
    public static synchronized DataItem forView(View view) {
        DataItem item = items.get(view);
        if (item == null) {
            item = new DataItem();
            items.put(view, item);
        }
        return item;
    }
}
