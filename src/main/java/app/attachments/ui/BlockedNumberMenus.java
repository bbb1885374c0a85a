/*
 * Adds a drop-down menu's content to the composer's emitted list: for each entry, h5.d_2.H of its
 * title, then of its description, then the dismiss callback.
 */
package app.attachments.ui;

import w5.MenuEntry;
import kotlin.jvm.functions.Function0;

// The drop-down menu of the blocked-numbers screens: while expanded it shows each entry's title and description, and a tap on an entry dismisses it.
public final class BlockedNumberMenus {
    public static final b0.q_2 bodyStyle = b0.n_2.b;

    public static void dropdownMenu(Function0<Object> onDismiss, boolean expanded, I4.b_2 entries, P.l_2 composer, int changed) {
        // A collapsed menu returns at once, so nothing is added, not even onDismiss.
        if (!expanded) {
            return;
        }
        P.q_2 c = (P.q_2) composer;
        // Each entry adds three values in a fixed order; two entries give six, with onDismiss
        // third and sixth.
        for (Object item : entries) {
            MenuEntry entry = (MenuEntry) item;
            c.emitted.add(h5.d_2.H(entry.title, composer));
            c.emitted.add(h5.d_2.H(entry.description, composer));
            c.emitted.add(onDismiss);
        }
    }
}
