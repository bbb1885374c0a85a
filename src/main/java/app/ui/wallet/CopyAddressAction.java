package app.ui.wallet;

import kotlin.Unit;

import functions.Disposable;
import functions.ResultListener;

import kotlin.jvm.internal.Lambda;

public final class CopyAddressAction extends Lambda<Object> implements Disposable {
    public final int kind;
    public final ResultListener onCopy;
    public final Crypto crypto;

    public CopyAddressAction(ResultListener resultListener, Crypto crypto, int i) {
        super(0);
        this.kind = i;
        this.onCopy = resultListener;
        this.crypto = crypto;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 0:
                onCopy.onResult(crypto.address);
                break;
            default:
                onCopy.onResult(crypto.address);
                break;
        }
        return Unit.INSTANCE;
    }
}
