/*
 * Two-argument callback that calls ContactUtils.ToggleContent again with the bind flag, changed
 * mask and content value captured at construction. Its second argument is unboxed but not used.
 */
package app.compose;

import contacts.ContactUtils;

import P.l_2;
import P.s_2;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final boolean $bind;
    public final int $changed;
    public final int $content;

    public ComposableInvoker(int changed, int content, boolean bind) {
        super(2);
        this.$bind = bind;
        this.$changed = changed;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        l_2 c = (l_2) composerArg;
        ((Number) changedArg).intValue();
        // The captured mask is ORed with 1 before it goes through s_2.n, so the low bit is always
        // set in the value passed on.
        ContactUtils.ToggleContent(this.$bind, c, s_2.n(this.$changed | 1), this.$content);
        return Unit.INSTANCE;
    }
}
