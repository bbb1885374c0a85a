package removal;

import listeners.UpdateListener;

/** Told of an item removed from an ItemAdapter. */
public interface RemovalListener extends UpdateListener {
}
