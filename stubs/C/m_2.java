// Stand-in for LazyColumn: shows its modifier (its gestures), then composes every item in order,
// keeping their keys in the state.
package C;

import kotlin.jvm.functions.Function1;

public final class m_2 {
    /**
     * Every item is composed, where Compose composes only the visible ones; padding, arrangement,
     * reverse layout, alignment, fling and userScroll are ignored.
     */
    public static void a(b0.q_2 modifier, K state, B.P_2 padding, boolean reverse, B.f_2 arrangement, Object alignment, Object fling,
            boolean userScroll, Function1<Object, Object> content, P.l_2 composer, int changed, int defaults) {
        P.q_2 c = (P.q_2) composer;
        c.emitted.add(modifier);
        i_2 scope = new i_2();
        content.invoke(scope);
        state.keys.clear();
        b_2 itemScope = new b_2();
        for (Object[] run : scope.c.runs) {
            f_2 items = (f_2) run[1];
            for (int index = 0; index < (Integer) run[0]; index++) {
                Object key = items.key == null ? state.keys.size() : items.key.invoke(index);
                state.keys.add(key);
                c.V(key.hashCode());
                items.content.invoke(itemScope, index, composer, 0);
                c.t(false);
            }
        }
    }
}
