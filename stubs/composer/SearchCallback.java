// Stand-in for a selection bar's action (kind 2): hands the selected items, in the order of the
// items, to the listener, then runs the follow-up.
package composer;

import kotlin.jvm.functions.Function0;
import functions.ResultListener;

import java.util.ArrayList;
import java.util.Collection;

public final class SearchCallback implements Function0<Object> {
    public final ResultListener listener;
    public final Collection items;
    public final Function0<Object> then;
    public final MutableStateHolder selection;
    public final int kind;

    public SearchCallback(ResultListener listener, Collection items, Function0<Object> then, MutableStateHolder selection, int kind) {
        this.listener = listener;
        this.items = items;
        this.then = then;
        this.selection = selection;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ArrayList chosen = new ArrayList();
        for (Object item : items) {
            if (((Collection) selection.getValue()).contains(item)) {
                chosen.add(item);
            }
        }
        listener.onResult(chosen);
        then.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
