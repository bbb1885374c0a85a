// Stand-in for the restart lambda of an expandable state's content (kind 7): composes it again.
package y;

import kotlin.jvm.functions.Function2;

public final class z_2 implements Function2<Object, Object, Object> {
    public final int changed;
    public final app.resource.ExpandableState state;
    public final Function2<Object, Object, Object> content;

    public z_2(int changed, int kind, app.resource.ExpandableState state, Function2<Object, Object, Object> content) {
        this.changed = changed;
        this.state = state;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        state.renderContent(content, (P.l_2) composer, P.s_2.n(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
