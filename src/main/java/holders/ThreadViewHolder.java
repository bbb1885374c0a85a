/*
 * Holds a thread-list row and a Consumer; handleClick forwards whatever item it gets, so the one
 * consumer serves taps on the row and on its message.
 */
package holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.function.Consumer;

/** A row of the thread list; a tap on it or its message goes to the click action. */
public final class ThreadViewHolder extends RecyclerView.ViewHolder {
    public final Consumer<Object> clickAction;

    public ThreadViewHolder(View itemView, Consumer<Object> clickAction) {
        super(itemView);
        this.clickAction = clickAction;
    }

    public void handleClick(Object item) {
        clickAction.accept(item);
    }
}
