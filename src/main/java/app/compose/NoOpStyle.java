/*
 * Shared singleton implementation of w_2 that returns fixed values. Method a gives an h_2 built
 * from four zeros, and method b gives the colour constant r_2.i.
 */
package app.compose;

import M.h_2;
import M.w_2;

import P.l_2;
import P.q_2;

import h0.r_2;

public final class NoOpStyle implements w_2 {
    public static final NoOpStyle INSTANCE;

    static {
        INSTANCE = new NoOpStyle();
    }

    @Override
    public final h_2 a(l_2 composer) {
        q_2 composerImpl = (q_2) composer;
        // Each getter wraps its work in V with its own fixed key and then t(false); keep those two
        // calls paired.
        composerImpl.V(-872105301);
        h_2 shapeStyle = new h_2(0.0f, 0.0f, 0.0f, 0.0f);
        composerImpl.t(false);
        return shapeStyle;
    }

    @Override
    public final long b(l_2 composer) {
        q_2 composerImpl = (q_2) composer;
        composerImpl.V(-1502876250);
        long colorBlack = r_2.i;
        composerImpl.t(false);
        return colorBlack;
    }

}
