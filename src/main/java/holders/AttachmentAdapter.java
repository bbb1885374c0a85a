package holders;

import java.util.function.Consumer;

/** An attachment list; a tapped attachment goes to the click action. */
public final class AttachmentAdapter {
    public final Consumer<Object> clickAction;

    public AttachmentAdapter(Consumer<Object> clickAction) {
        this.clickAction = clickAction;
    }

    public void handleClick(Object attachment) {
        clickAction.accept(attachment);
    }
}
