// Stand-in for the platform composition locals: e = the density, m = the owner of the
// composition's lifecycle (the host provides it).
package app.messages.menu;

import android.content.res.Resources;

public final class p0_2 {
    public static final P.i1_2 e = new P.i1_2(() -> new P0.b_2(Resources.getSystem().getDisplayMetrics().density));
    public static final P.i1_2 m = new P.i1_2(null);
}
