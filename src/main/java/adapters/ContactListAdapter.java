/*
 * An abstract conversation list adapter that keeps the activity through AdapterBase and an
 * ItemClick callback, which subclasses call with the tapped row's item.
 */
package adapters;

import android.app.Activity;

import adapterbase.AdapterBase;

/** A list of conversations; itemClick gets the tapped row (ClickDispatcher.kt kind 21). */
public abstract class ContactListAdapter extends AdapterBase {
    public final ItemClick itemClick;

    protected ContactListAdapter(Activity activity, ItemClick itemClick) {
        super(activity);
        this.itemClick = itemClick;
    }

    public interface ItemClick {
        void call(Object item);
    }
}
