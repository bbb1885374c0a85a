/*
 * A no-argument Kotlin function object that replaces the selection held in a state holder with a
 * set of all the given items.
 */
package actions;

import composer.StateHolder;

import kotlin.jvm.functions.Function0;

import java.util.Collection;
import java.util.LinkedHashSet;

import kotlin.Unit;

// A selection bar's select-all action (kind 29): every item becomes selected.
public final class SuggestionsAction implements Function0<Object> {
    public final StateHolder selection;
    public final int kind;
    public final Collection items;

    public SuggestionsAction(StateHolder selection, int kind, Collection items) {
        this.selection = selection;
        this.kind = kind;
        this.items = items;
    }

    /**
     * invoke copies items into a LinkedHashSet, so the new selection keeps the collection's order
     * and drops duplicates; for example, items [a, b, a] become {a, b}.
     */
    @Override
    public Object invoke() {
        ((P.h0_2) selection).setValue(new LinkedHashSet(items));
        // Unit is returned because a Function0 must yield a value.
        return Unit.INSTANCE;
    }
}
