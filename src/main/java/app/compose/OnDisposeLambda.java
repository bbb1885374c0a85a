/*
 * Single-argument callback for DisposableEffect. It pushes the captured key and flags into an
 * n5.a_2 state, then forwards the visibility flag to the state's controller.
 */
package app.compose;

import G.q_2;

import P.N_2;

import o1.W0_2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class OnDisposeLambda extends Lambda<Object> implements Function1<Object, Object> {
    public final n5.d_2 $priority;
    public final long $this_bind;
    public final boolean $unbind;
    public final boolean $visibility;

    public OnDisposeLambda(n5.a_2 state, long key, boolean enabled, boolean visible) {
        super(1);
        this.$priority = state;
        this.$this_bind = key;
        this.$unbind = enabled;
        this.$visibility = visible;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        N_2 scope = (N_2) scopeArg;
        e1.b_2.S(scope, "$this$DisposableEffect");
        ((n5.a_2) $priority).a($this_bind, !$unbind, true, n5.c_2.b);
        W0_2 controller = ((n5.a_2) $priority).b;
        // When the state has no controller in b, the visibility update is skipped without any
        // other effect.
        if (controller != null) {
            controller.a.s($visibility);
        }
        // The q_2 returned here becomes the DisposableEffect result.
        return new q_2();
    }
}
