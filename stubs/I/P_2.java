// Stand-in for the restart lambda of a bordered surface (kind 3): composes it again.
package I;

public final class P_2 implements x4.e_2 {
    public final b0.q_2 modifier;
    public final x4.e_2 content;
    public final int changed;
    public final int defaults;

    public P_2(b0.q_2 modifier, x4.e_2 content, int changed, int defaults, int kind) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object j(Object composer, Object changedArg) {
        app.resource.BorderedSurface.surface(modifier, content, (P.l_2) composer, P.s_2.n(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
