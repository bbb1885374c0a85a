// Stand-in for the section, divider and theme helpers of the commons composables.
package L4;

import android.content.Context;
import android.content.res.Configuration;
import kotlin.jvm.functions.Function2;

public final class y_2 {
    // isSystemInDarkTheme
    public static boolean p2(P.l_2 composer) {
        Context context = (Context) ((P.q_2) composer).l(app.messages.menu.Y_2.b);
        return (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    // A section title: shows its content.
    public static void w(b0.q_2 modifier, Function2<Object, Object, Object> content, P.l_2 composer, int changed, int defaults) {
        content.invoke(composer, 0);
    }

    // A divider: draws a line, shows no text.
    public static void x(float thickness, int changed, int defaults, long color, P.l_2 composer, b0.q_2 modifier) {
    }
}
