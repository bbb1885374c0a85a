// Stand-in for the composable runtime's state and resource helpers.
package h5;

import android.content.Context;
import kotlin.jvm.functions.Function0;

public final class d_2 {
    // stringResource: the string of the composition's Context
    public static String H(int id, P.l_2 composer) {
        return ((Context) ((P.q_2) composer).l(app.messages.menu.Y_2.b)).getString(id);
    }

    // mutableStateOf: the one state class, under all its names
    public static composer.MutableStateHolder w(Object value, P.k1_2 policy) {
        // The policy is ignored, unlike mutableStateOf, which uses it to judge whether a write is
        // a change.
        return new state.MutableStateHolder(value);
    }

    // derivedStateOf: computed again on each read
    public static P.h1_2 k(Function0<Object> calculation) {
        return calculation::invoke;
    }

    // Offset(x, y), packed as two float bit patterns
    public static long b(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
