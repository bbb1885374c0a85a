/*
 * Reports the wallet entry's address to a ResultListener when invoked without arguments, and
 * returns Unit; both kind values behave the same.
 */
package app.ui.wallet;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import functions.ResultListener;

import kotlin.jvm.internal.Lambda;

public final class CopyAddressAction extends Lambda<Object> implements Function0<Object> {
    public final int kind;
    public final ResultListener onCopy;
    public final Crypto crypto;

    public CopyAddressAction(ResultListener onCopy, Crypto crypto, int kind) {
        super(0);
        this.kind = kind;
        this.onCopy = onCopy;
        this.crypto = crypto;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // onCopy and crypto are stored unchecked, so a null in either throws
                // NullPointerException here.
                onCopy.onResult(crypto.address);
                break;
            default:
                onCopy.onResult(crypto.address);
                break;
        }
        return Unit.INSTANCE;
    }
}
