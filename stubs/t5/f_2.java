// Stand-in for the list-item composables of the commons library and mutableFloatStateOf.
package t5;

import kotlin.jvm.functions.Function2;

public final class f_2 {
    // A list item with an icon, whose text is its content.
    public static void r(b0.q_2 modifier, Function2<Object, Object, Object> content, int icon, boolean isImage, Object onClick, h0.r_2 tint, P.l_2 composer, int changed, int defaults) {
        content.invoke(composer, 0);
    }

    // A list item with an icon and a text.
    public static void s(b0.q_2 modifier, String text, long fontSize, int maxLines, int overflow, int icon, boolean isImage, Object onClick, h0.r_2 tint, P.l_2 composer, int changed, int defaults) {
        ((P.q_2) composer).emitted.add(text);
    }

    public static P.e0_2 V(float value) {
        return new P.S0_2(value);
    }
}
