package holders;

import java.util.function.Consumer;

/** A row of the thread list; a tap on it or its message goes to the click action. */
public final class ThreadViewHolder {
    public final Consumer<Object> clickAction;

    public ThreadViewHolder(Consumer<Object> clickAction) {
        this.clickAction = clickAction;
    }

    public void handleClick(Object item) {
        clickAction.accept(item);
    }
}
