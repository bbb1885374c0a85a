/*
 * A one-method callback that takes the MessageItem of the row that was tapped.
 */
package adapters;

import models.MessageItem;

/** A list of messages; a tapped row goes to onItemClick. */
public interface MessageListAdapter {
    void onItemClick(MessageItem item);
}
