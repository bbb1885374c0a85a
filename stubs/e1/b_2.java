// Stand-in for the null checks and the text composables. A text emits its string into the
// composer's list.
package e1;

import android.text.util.Linkify;
import android.widget.TextView;
import kotlin.jvm.functions.Function0;

public final class b_2 {
    public static void S(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void P(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    // Text(modifier, text, color, ...)
    public static void I(b0.q_2 modifier, String text, long color, int align, int maxLines, P.l_2 composer, int changed, int defaults) {
        ((P.q_2) composer).emitted.add(text);
    }

    // A text with links, whose text comes from text.invoke()
    public static void H(b0.q_2 modifier, long color, boolean enabled, int align, Function0<Object> text, P.l_2 composer, int changed, int defaults) {
        ((P.q_2) composer).emitted.add(String.valueOf(text.invoke()));
    }

    public static void g1(TextView view) {
        Linkify.addLinks(view, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
    }
}
