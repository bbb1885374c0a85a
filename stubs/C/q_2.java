// Stand-in for the restart lambda of the resource scaffold (kind 1): composes it again.
package C;

import kotlin.jvm.functions.Function2;

public final class q_2 implements Function2<Object, Object, Object> {
    public final app.messages.menu.P0_2 scopeProvider;
    public final f0.k_2 params;
    public final int changed;
    public final int defaults;

    public q_2(app.messages.menu.P0_2 scopeProvider, f0.k_2 params, int changed, int defaults, int kind) {
        this.scopeProvider = scopeProvider;
        this.params = params;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        app.resource.BorderedSurface.scaffold(scopeProvider, params, (P.l_2) composer, P.s_2.n(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
