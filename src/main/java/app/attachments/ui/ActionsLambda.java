package app.attachments.ui;

import functions.Disposable;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Runs first, then second, and returns the unit value.
 */
public final class ActionsLambda extends Lambda<Object> implements Disposable {
    public final int kind;
    public final Disposable first;
    public final Disposable second;

    public ActionsLambda(Disposable disposable, Disposable disposable2, int i) {
        super(0);
        this.kind = i;
        this.first = disposable;
        this.second = disposable2;
    }

    @Override
    public final Object run() {
        Unit unit = Unit.INSTANCE;
        Disposable disposable = this.first;
        Disposable disposable2 = this.second;
        int kind = this.kind;
        // Every branch does the same thing, so kind does not change behaviour. If first throws,
        // second does not run.
        switch (kind) {
            case 0:
                switch (kind) {
                    case 0:
                        disposable.run();
                        disposable2.run();
                        break;
                    default:
                        disposable.run();
                        disposable2.run();
                        break;
                }
                return unit;
            default:
                switch (kind) {
                    case 0:
                        disposable.run();
                        disposable2.run();
                        break;
                    default:
                        disposable.run();
                        disposable2.run();
                        break;
                }
                return unit;
        }
    }
}
