package app.ui.wallet;

import kotlin.Unit;

import functions.Disposable;
import functions.ResultListener;

import kotlin.jvm.internal.Lambda;

public final class OpenLinkAction extends Lambda<Object> implements Disposable {
    public final int kind;
    public final ResultListener onOpen;
    public final Platform platform;

    public OpenLinkAction(ResultListener resultListener, Platform platform, int i) {
        super(0);
        this.kind = i;
        this.onOpen = resultListener;
        this.platform = platform;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 0:
                onOpen.onResult(platform.link);
                break;
            default:
                onOpen.onResult(platform.link);
                break;
        }
        return Unit.INSTANCE;
    }
}
