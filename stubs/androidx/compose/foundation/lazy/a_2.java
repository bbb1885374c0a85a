// Stand-in for the lazy-item modifiers (a = animate the item's placement: no change here).
package androidx.compose.foundation.lazy;

public final class a_2 {
    public static b0.q_2 a(C.b_2 scope) {
        return b0.n_2.b;
    }
}
