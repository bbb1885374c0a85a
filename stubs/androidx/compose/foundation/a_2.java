// Stand-in for the composable foundation: combined clicks and the system theme query.
package androidx.compose.foundation;

import android.content.Context;
import android.content.res.Configuration;
import kotlin.jvm.functions.Function0;

public final class a_2 {
    private a_2() {
    }

    /** Makes the modifier clickable: a tap runs onClick, a long press onLongClick, while enabled. */
    public static b0.q_2 i(b0.q_2 modifier, A.m_2 interactionSource, Object indication, boolean enabled, Object role,
            Function0<Object> onLongClick, Function0<Object> onClick, int defaults) {
        return modifier.b(new y.D_2(interactionSource, indication, null, onLongClick, role, onClick, enabled));
    }

    /** Whether the system is in night mode, read from the host context's configuration. */
    public static boolean j(P.l_2 composer) {
        Context context = (Context) ((P.q_2) composer).l(app.messages.menu.Y_2.b);
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES;
    }
}
