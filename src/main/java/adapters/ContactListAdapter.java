package adapters;

/** A list of contacts' threads; itemClick gets the tapped row. */
public final class ContactListAdapter {
    public final ItemClick itemClick;

    public ContactListAdapter(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface ItemClick {
        void call(Object item);
    }
}
