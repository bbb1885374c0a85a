// Stand-in for a selection bar's action (kind 2): hands the selected items, in the order of the
// items, to the listener, then runs the follow-up.
package composer;

import functions.Disposable;
import functions.ResultListener;

import java.util.ArrayList;
import java.util.Collection;

public final class SearchCallback implements Disposable {
    public final ResultListener listener;
    public final Collection items;
    public final Disposable then;
    public final MutableStateHolder selection;
    public final int kind;

    public SearchCallback(ResultListener listener, Collection items, Disposable then, MutableStateHolder selection, int kind) {
        this.listener = listener;
        this.items = items;
        this.then = then;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object run() {
        ArrayList chosen = new ArrayList();
        for (Object item : items) {
            if (((Collection) selection.getValue()).contains(item)) {
                chosen.add(item);
            }
        }
        listener.onResult(chosen);
        then.run();
        return kotlin.Unit.INSTANCE;
    }
}
