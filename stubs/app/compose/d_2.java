// Stand-in for the composable runtime's mutableStateOf.
package app.compose;

public final class d_2 {
    public static P.o0_2 w(Object value, P.k1_2 policy) {
        return new state.MutableStateHolder(value);
    }
}
