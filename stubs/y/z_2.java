// Stand-in for the restart lambda of an expandable state's content (kind 7): composes it again.
package y;

public final class z_2 implements x4.e_2 {
    public final int changed;
    public final app.resource.ExpandableState state;
    public final x4.e_2 content;

    public z_2(int changed, int kind, app.resource.ExpandableState state, x4.e_2 content) {
        this.changed = changed;
        this.state = state;
        this.content = content;
    }

    @Override
    public Object j(Object composer, Object changedArg) {
        state.renderContent(content, (P.l_2) composer, P.s_2.n(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
