// Stand-in for rememberLazyListState.
package C;

public final class N_2 {
    public static K a(P.l_2 composer) {
        P.q_2 c = (P.q_2) composer;
        Object state = c.L();
        // Unlike the library, this state lives only in composition and is not saved across
        // recreation.
        if (state == P.k_2.m) {
            state = new K();
            c.g0(state);
        }
        return (K) state;
    }
}
