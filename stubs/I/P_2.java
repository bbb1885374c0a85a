// Stand-in for the restart lambda of a bordered surface (kind 3): composes it again.
package I;

import kotlin.jvm.functions.Function2;

public final class P_2 implements Function2<Object, Object, Object> {
    public final b0.q_2 modifier;
    public final Function2<Object, Object, Object> content;
    public final int changed;
    public final int defaults;

    public P_2(b0.q_2 modifier, Function2<Object, Object, Object> content, int changed, int defaults, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        app.resource.BorderedSurface.surface(modifier, content, (P.l_2) composer, P.s_2.n(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
