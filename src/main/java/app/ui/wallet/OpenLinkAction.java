/*
 * Reports the platform's link to a ResultListener when invoked without arguments, and returns
 * Unit; both kind values behave the same.
 */
package app.ui.wallet;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import functions.ResultListener;

import kotlin.jvm.internal.Lambda;

public final class OpenLinkAction extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final ResultListener onOpen;
    public final Platform platform;

    public OpenLinkAction(ResultListener onOpen, Platform platform, int kind) {
        super(0);
        this.kind = kind;
        this.onOpen = onOpen;
        this.platform = platform;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // onOpen and platform are stored unchecked, so a null in either throws
                // NullPointerException here.
                onOpen.onResult(platform.link);
                break;
            default:
                onOpen.onResult(platform.link);
                break;
        }
        return Unit.INSTANCE;
    }
}
