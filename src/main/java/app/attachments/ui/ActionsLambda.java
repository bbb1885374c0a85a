/*
 * Zero-argument Kotlin function that runs two stored callbacks and returns Unit. invoke switches
 * on kind, but every path through both switches, for any kind value, makes the same two calls,
 * first and then second, so kind does not change the outcome.
 */
package app.attachments.ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ActionsLambda extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final Function0<Object> first;
    public final Function0<Object> second;

    public ActionsLambda(Function0<Object> first, Function0<Object> second, int kind) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function0<Object> disposable = this.first;
        Function0<Object> disposable2 = this.second;
        int kind = this.kind;
        // Each branch calls first before second, so if first throws, second is not run and no Unit
        // is returned.
        switch (kind) {
            case 0:
                switch (kind) {
                    case 0:
                        disposable.invoke();
                        disposable2.invoke();
                        break;
                    default:
                        disposable.invoke();
                        disposable2.invoke();
                        break;
                }
                return unit;
            default:
                switch (kind) {
                    case 0:
                        disposable.invoke();
                        disposable2.invoke();
                        break;
                    default:
                        disposable.invoke();
                        disposable2.invoke();
                        break;
                }
                return unit;
        }
    }
}
