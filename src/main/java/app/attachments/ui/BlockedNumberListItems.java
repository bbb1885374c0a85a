/*
 * Holds the three-argument composable bodies used by blocked-number lists and menus: two menu item
 * labels, several list items (an info row, layout boxes, an add row, shared L4.y_2 pieces, a
 * notice and an empty-list text) and two texts drawn in a given color. invoke(first, second,
 * third) casts and unboxes by index and calls one of three typed overloads: B.r_2 scope for 8 and
 * 9, a color long for 0 and 10, and a C.b_2 scope for the rest. Each overload then switches on
 * index again. Scope-taking bodies pass the scope to e1.b_2.S first, and every body can return
 * early through composerImpl.Q() when B() is true. ListItemLambdas and SummaryLambdas wrap these
 * singletons.
 */
package app.attachments.ui;

import N.N1_2;
import N.l0_2;
import N.n0_2;

import P.i1_2;

import androidx.compose.foundation.layout.FillElement;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import org.fossify.messages.R;

// Three-argument lambda bodies; the body that runs is chosen by index.
public final class BlockedNumberListItems extends kotlin.jvm.internal.Lambda<Object> implements Function3<Object, Object, Object, Object> {

    public static final BlockedNumberListItems item0 = new BlockedNumberListItems(0);
    public static final BlockedNumberListItems item1 = new BlockedNumberListItems(1);
    public static final BlockedNumberListItems item2 = new BlockedNumberListItems(2);
    public static final BlockedNumberListItems item3 = new BlockedNumberListItems(3);
    public static final BlockedNumberListItems item4 = new BlockedNumberListItems(4);
    public static final BlockedNumberListItems item5 = new BlockedNumberListItems(5);
    public static final BlockedNumberListItems item6 = new BlockedNumberListItems(6);
    public static final BlockedNumberListItems item7 = new BlockedNumberListItems(7);
    public static final BlockedNumberListItems item8 = new BlockedNumberListItems(8);
    public static final BlockedNumberListItems item9 = new BlockedNumberListItems(9);
    public static final BlockedNumberListItems item10 = new BlockedNumberListItems(10);
    public static final BlockedNumberListItems item11 = new BlockedNumberListItems(11);
    public static final BlockedNumberListItems item12 = new BlockedNumberListItems(12);
    /**
     * Set at construction. invoke picks the overload by index and each overload switches again, so a
     * new index must be added to both, or it runs a default body.
     */
    public final int index;

    public BlockedNumberListItems(int index) {
        // Arity 3, matching the three parameters of invoke.
        super(3);
        this.index = index;
    }

    /**
     * Index 8 draws the copy_number label. Any other index that reaches here, which through invoke
     * means only 9, draws delete_number. The two N1_2.b calls differ only in the string.
     */
    public final void invoke(B.r_2 scope, P.l_2 composer, int changed) {
        switch (index) {
            case 8:
                e1.b_2.S(scope, "$this$SimpleDropDownMenuItem");
                // Example: changed 16 gives 16 and can skip, while changed 17 gives 17 & 0x51 = 17
                // and always redraws.
                if ((changed & 0x51) == 16) {
                    P.q_2 composerImpl = (P.q_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                N1_2.b(h5.d_2.H(R.string.copy_number, composer), androidx.compose.foundation.layout.c_2.a, 0L, c5.r_2.m(16), null,
                        I0.m_2.o, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131028);
                return;
            default:
                e1.b_2.S(scope, "$this$SimpleDropDownMenuItem");
                if ((changed & 0x51) == 16) {
                    P.q_2 composerImpl = (P.q_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                N1_2.b(h5.d_2.H(R.string.delete_number, composer), androidx.compose.foundation.layout.c_2.a, 0L, c5.r_2.m(16), null,
                        I0.m_2.o, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131028);
                return;
        }
    }

    /**
     * Serves indices 1 to 7, 11 and 12 through invoke. Index 12, and any other index that reaches this
     * overload without a case, runs the default body. modifier is used only by cases 2 and 5.
     */
    public final void invoke(C.b_2 scope, P.l_2 composer, int changed) {
        b0.n_2 modifier = b0.n_2.b;
        switch (index) {
            case 1:
                {
                    e1.b_2.S(scope, "$this$item");
                    if ((changed & 0x51) == 16) {
                        P.q_2 composerImpl = (P.q_2) composer;
                        if (composerImpl.B()) {
                            composerImpl.Q();
                            return;
                        }
                    }
                    // The color is field q of the l0_2 that the composer returns for n0_2.a. It is
                    // read again on every run that is not skipped, and cases 4 and 11 read it the
                    // same way.
                    i1_2 localColors = n0_2.a;
                    long color = ((l0_2) ((P.q_2) composer).l(localColors)).q;
                    // lambda8 wraps component12, whose body keeps its Function0<Object> across compositions
                    // until the text changes.
                    t5.f_2.r(null, ListItemLambdas.lambda8, R.drawable.ic_info_outline, false, null, new h0.r_2(color), composer, 48, 25);
                    return;
                }
            case 2:
                {
                    e1.b_2.S(scope, "$this$item");
                    if ((changed & 0x51) == 16) {
                        P.q_2 composerImpl = (P.q_2) composer;
                        if (composerImpl.B()) {
                            composerImpl.Q();
                            return;
                        }
                    }
                    i1_2 localDimensions = o5.d_2.b;
                    // The dimension is field a.c of the p5.d_2 that the composer returns for
                    // o5.d_2.b. It goes in the fourth float slot of b_2.l, with 0 in the others,
                    // while case 5 puts the same a.c in the second float slot of b_2.k.
                    androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.b_2.l(modifier, 0.0F, 0.0F,
                            0.0F, ((p5.d_2) ((P.q_2) composer).l(localDimensions)).a.c, 7), composer);
                    return;
                }
            case 3:
                e1.b_2.S(scope, "$this$item");
                if ((changed & 0x51) == 16) {
                    P.q_2 composerImpl = (P.q_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                // Cases 3 and 7 both call L4.y_2.w and differ only in the wrapper: lambda1
                // (component10, blocked_numbers_body) here, lambda6 (component11,
                // blocked_keywords_body) there.
                L4.y_2.w(null, ListItemLambdas.lambda1, composer, 48, 1);
                return;
            case 4:
                {
                    e1.b_2.S(scope, "$this$item");
                    if ((changed & 0x51) == 16) {
                        P.q_2 composerImpl = (P.q_2) composer;
                        if (composerImpl.B()) {
                            composerImpl.Q();
                            return;
                        }
                    }
                    String text = h5.d_2.H(R.string.blocked_numbers_add, composer);
                    i1_2 localColors = n0_2.a;
                    long color = ((l0_2) ((P.q_2) composer).l(localColors)).q;
                    // The add row uses text size m(14) and the ic_add_blocked icon, tinted with
                    // the same color field as case 1.
                    t5.f_2.s(null, text, c5.r_2.m(14), 0, 0, R.drawable.ic_add_blocked, false, null, new h0.r_2(color), composer, 384, 217);
                    return;
                }
            case 5:
                {
                    e1.b_2.S(scope, "$this$item");
                    if ((changed & 0x51) == 16) {
                        P.q_2 composerImpl = (P.q_2) composer;
                        if (composerImpl.B()) {
                            composerImpl.Q();
                            return;
                        }
                    }
                    i1_2 localDimensions = o5.d_2.b;
                    androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.b_2.k(modifier, 0.0F,
                            ((p5.d_2) ((P.q_2) composer).l(localDimensions)).a.c, 1), composer);
                    return;
                }
            case 6:
                e1.b_2.S(scope, "$this$item");
                if ((changed & 0x51) == 16) {
                    P.q_2 composerImpl = (P.q_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                // Passes only literals and the composer; nothing from the scope or the locals
                // reaches L4.y_2.x.
                L4.y_2.x(0.0F, 0, 7, 0L, composer, null);
                return;
            case 7:
                e1.b_2.S(scope, "$this$item");
                if ((changed & 0x51) == 16) {
                    P.q_2 composerImpl = (P.q_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                L4.y_2.w(null, ListItemLambdas.lambda6, composer, 48, 1);
                return;
            case 11:
                {
                    e1.b_2.S(scope, "$this$item");
                    if ((changed & 0x51) == 16) {
                        P.q_2 composerImpl = (P.q_2) composer;
                        if (composerImpl.B()) {
                            composerImpl.Q();
                            return;
                        }
                    }
                    String text = h5.d_2.H(R.string.not_default_app_notice, composer);
                    i1_2 localColors = n0_2.a;
                    P.q_2 composerImpl = (P.q_2) composer;
                    long color = ((l0_2) composerImpl.l(localColors)).q;
                    // The style is built from the color with I0.k_2(1) and 3. The default case
                    // builds a similar one with color 0L and a last argument one higher, 16744439
                    // against 16744438.
                    D0.D_2 style = new D0.D_2(color, 0L, new I0.k_2(1), null, 3, 16744438);
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    i1_2 localDimensions = o5.d_2.b;
                    // The modifier nests around fillWidth: b_2.l applies a.e and a.b in its second
                    // and fourth float slots, then b_2.k applies a.e again. The empty-list default
                    // uses a.e and then 0 where this case uses a.b.
                    N1_2.b(text,
                            androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.b_2.l(fillWidth, 0.0F,
                            ((p5.d_2) composerImpl.l(localDimensions)).a.e, 0.0F, ((p5.d_2) composerImpl.l(localDimensions)).a.b, 5),
                            ((p5.d_2) composerImpl.l(localDimensions)).a.e, 0.0F,
                            2), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65532);
                    return;
                }
            default:
                {
                    e1.b_2.S(scope, "$this$item");
                    if ((changed & 0x51) == 16) {
                        P.q_2 composerImpl = (P.q_2) composer;
                        if (composerImpl.B()) {
                            composerImpl.Q();
                            return;
                        }
                    }
                    String text = h5.d_2.H(R.string.no_blocked_numbers, composer);
                    // The same layout as case 11 but with no color taken from the composer, so
                    // this text carries 0L as its style color.
                    D0.D_2 style = new D0.D_2(0L, 0L, new I0.k_2(1), null, 3, 16744439);
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    i1_2 localDimensions = o5.d_2.b;
                    P.q_2 composerImpl = (P.q_2) composer;
                    N1_2.b(text,
                            androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.b_2.l(fillWidth, 0.0F,
                            ((p5.d_2) composerImpl.l(localDimensions)).a.e, 0.0F, 0.0F, 13),
                            ((p5.d_2) composerImpl.l(localDimensions)).a.e, 0.0F, 2), 0L, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65532);
                    return;
                }
        }
    }

    /**
     * Index 0 draws blocked_numbers_title, indented by a.e and chained with
     * androidx.compose.foundation.layout.c_2.a. Any other index reaching here, which through
     * invoke means only 10, draws version_label indented by a.c and without that chain.
     */
    public final void invoke(long color, P.l_2 composer, int changed) {
        b0.n_2 modifier = b0.n_2.b;
        int selector = index;
        // Written into changed when e(color) returns false; 4 is written when it returns true.
        int unchangedFlag = 2;
        switch (selector) {
            case 0:
                {
                    // Record whether the color argument changed since the last composition.
                    if ((changed & 0xe) == 0) {
                        changed |= ((P.q_2) composer).e(color) ? 4 : unchangedFlag;
                    }
                    // The color is only compared when the caller left the bits of 0xe clear; a
                    // caller passing changed 4, for example, keeps it as is. Then changed 16 with
                    // e false becomes 18 and can skip, and with e true it becomes 20, and 20 &
                    // 0x5b = 16, so the text is redrawn.
                    if ((changed & 0x5b) == 18) {
                        P.q_2 composerImpl = (P.q_2) composer;
                        if (composerImpl.B()) {
                            composerImpl.Q();
                            return;
                        }
                    }
                    String text = h5.d_2.H(R.string.blocked_numbers_title, composer);
                    i1_2 localDimensions = o5.d_2.b;
                    // The shifted flags passed with the composer are changed << 6 & 0x380: changed
                    // 18 gives 1152 masked to 128, and changed 20 gives 1280 masked to 256.
                    N1_2.b(text,
                            androidx.compose.foundation.layout.b_2.l(modifier, ((p5.d_2) ((P.q_2) composer).l(localDimensions)).a.e,
                            0.0F, 0.0F, 0.0F, 14).b(androidx.compose.foundation.layout.c_2.a), color, 0L, null, null, null, 0L,
                            null, null, 0L, 2, false, 1, 0, null, null, composer, changed << 6 & 0x380, 3120, 120824);
                    return;
                }
            default:
                {
                    if ((changed & 0xe) == 0) {
                        changed |= ((P.q_2) composer).e(color) ? 4 : unchangedFlag;
                    }
                    if ((changed & 0x5b) == 18) {
                        P.q_2 composerImpl = (P.q_2) composer;
                        if (composerImpl.B()) {
                            composerImpl.Q();
                            return;
                        }
                    }
                    String text = h5.d_2.H(R.string.version_label, composer);
                    i1_2 localDimensions = o5.d_2.b;
                    N1_2.b(text,
                            androidx.compose.foundation.layout.b_2.l(modifier, ((p5.d_2) ((P.q_2) composer).l(localDimensions)).a.c,
                            0.0F, 0.0F, 0.0F, 14), color, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                            composer, changed << 6 & 0x380, 3120, 120824);
                    return;
                }
        }
    }

    /**
     * The cast of first depends on the index: h0.r_2 unwrapped to its long field a for 0 and 10,
     * B.r_2 for 8 and 9, C.b_2 otherwise. A wrong type throws ClassCastException, and every path
     * returns Unit.
     */
    @Override
    public final Object invoke(Object first, Object second, Object third) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (index) {
            case 0:
                invoke(((h0.r_2) first).a, (P.l_2) second, ((Number) third).intValue());
                return unit;
            case 1:
                invoke((C.b_2) first, (P.l_2) second, ((Number) third).intValue());
                return unit;
            case 2:
                invoke((C.b_2) first, (P.l_2) second, ((Number) third).intValue());
                return unit;
            case 3:
                invoke((C.b_2) first, (P.l_2) second, ((Number) third).intValue());
                return unit;
            case 4:
                invoke((C.b_2) first, (P.l_2) second, ((Number) third).intValue());
                return unit;
            case 5:
                invoke((C.b_2) first, (P.l_2) second, ((Number) third).intValue());
                return unit;
            case 6:
                invoke((C.b_2) first, (P.l_2) second, ((Number) third).intValue());
                return unit;
            case 7:
                invoke((C.b_2) first, (P.l_2) second, ((Number) third).intValue());
                return unit;
            case 8:
                invoke((B.r_2) first, (P.l_2) second, ((Number) third).intValue());
                return unit;
            case 9:
                invoke((B.r_2) first, (P.l_2) second, ((Number) third).intValue());
                return unit;
            case 10:
                invoke(((h0.r_2) first).a, (P.l_2) second, ((Number) third).intValue());
                return unit;
            case 11:
                invoke((C.b_2) first, (P.l_2) second, ((Number) third).intValue());
                return unit;
            default:
                // Covers 12 and any index outside 0 to 12 that a new instance might carry. Both go
                // to the C.b_2 overload, whose default draws no_blocked_numbers.
                invoke((C.b_2) first, (P.l_2) second, ((Number) third).intValue());
                return unit;
        }
    }
}
