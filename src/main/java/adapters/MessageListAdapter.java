package adapters;

import java.util.function.Consumer;

import models.MessageItem;

/** A list of messages; a tapped row goes to the click action. */
public final class MessageListAdapter {
    public final Consumer<MessageItem> clickAction;

    public MessageListAdapter(Consumer<MessageItem> clickAction) {
        this.clickAction = clickAction;
    }

    public void onItemClick(MessageItem item) {
        clickAction.accept(item);
    }
}
