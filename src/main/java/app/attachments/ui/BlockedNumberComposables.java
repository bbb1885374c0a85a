/*
 * Holds the two-argument composable bodies for the blocked-numbers screens: text headers, whole
 * screens built by BlockedNumberScreens with BlockedNumberActions callbacks, a menu, body texts, a
 * help entry with a remembered action, an icon, and a key function for list entries. Static
 * singletons each fix an index. invoke(first, second) casts and unboxes its arguments and forwards
 * indices 0 to 13 to Composer, which switches on the same index. Each Composer branch first tests
 * changed and can return early through composerImpl.Q() when B() is true.
 * BlockedNumberActionLambdas wraps components 0 to 7, ListItemLambdas wraps 10 to 12 and
 * SummaryLambdas wraps 13.
 */
package app.attachments.ui;

import N.B0_2;

import w5.BlockedNumberEntry;
import w5.MenuEntry;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import org.fossify.messages.R;

// Two-argument lambda bodies; the body that runs is chosen by index.
public final class BlockedNumberComposables extends kotlin.jvm.internal.Lambda<Object> implements Function2<Object, Object, Object> {

    /**
     * Each instance fixes one index for its lifetime. component13 reaches the default Composer
     * body through invoke. component14 never reaches Composer, because invoke's default treats its two
     * arguments as a list position and an entry.
     */
    public static final BlockedNumberComposables component0 = new BlockedNumberComposables(0);
    public static final BlockedNumberComposables component1 = new BlockedNumberComposables(1);
    public static final BlockedNumberComposables component2 = new BlockedNumberComposables(2);
    public static final BlockedNumberComposables component3 = new BlockedNumberComposables(3);
    public static final BlockedNumberComposables component4 = new BlockedNumberComposables(4);
    public static final BlockedNumberComposables component5 = new BlockedNumberComposables(5);
    public static final BlockedNumberComposables component6 = new BlockedNumberComposables(6);
    public static final BlockedNumberComposables component7 = new BlockedNumberComposables(7);
    public static final BlockedNumberComposables component10 = new BlockedNumberComposables(10);
    public static final BlockedNumberComposables component11 = new BlockedNumberComposables(11);
    public static final BlockedNumberComposables component12 = new BlockedNumberComposables(12);
    public static final BlockedNumberComposables component13 = new BlockedNumberComposables(13);
    public static final BlockedNumberComposables component14 = new BlockedNumberComposables(14);
    /**
     * Indices 0 to 13 are routed by invoke to Composer. Any index invoke does not list goes to the entry-key
     * branch instead, so a new composable body needs a case in both switches.
     */
    public final int index;

    public BlockedNumberComposables(int index) {
        // The value given to super matches the two parameters of invoke.
        super(2);
        this.index = index;
    }

    /**
     * Gets changed from the unboxed second argument of invoke. Most branches cast composer to
     * P.q_2 only when the skip test matches, but case 12 always casts it, so a P.l_2 of another
     * class throws ClassCastException there.
     */
    public final void Composer(P.l_2 composer, int changed) {
        switch (index) {
            case 0:
                {
                    // Skip when nothing changed and the composer allows skipping.
                    if ((changed & 0xb) == 2) {
                        P.q_2 composerImpl = (P.q_2) composer;
                        if (composerImpl.B()) {
                            composerImpl.Q();
                            return;
                        }
                    }
                    // The text comes from an R.string id through h5.d_2.H and is drawn in
                    // BlockedNumberScreens.headerStyle. Cases 1 to 3 repeat this with other
                    // strings, and cases 10 and 11 use BlockedNumberMenus.bodyStyle instead.
                    String text = h5.d_2.H(R.string.manage_blocked_numbers, composer);
                    // The trailing 6 and 28 are the same in all six text cases (0 to 3, 10 and
                    // 11); only the style and the string differ.
                    e1.b_2.I(BlockedNumberScreens.headerStyle, text, 0L, 0, 0, composer, 6, 28);
                    return;
                }
            case 1:
                {
                    if ((changed & 0xb) == 2) {
                        P.q_2 composerImpl = (P.q_2) composer;
                        if (composerImpl.B()) {
                            composerImpl.Q();
                            return;
                        }
                    }
                    String text = h5.d_2.H(R.string.block_unknown_numbers, composer);
                    e1.b_2.I(BlockedNumberScreens.headerStyle, text, 0L, 0, 0, composer, 6, 28);
                    return;
                }
            case 2:
                {
                    if ((changed & 0xb) == 2) {
                        P.q_2 composerImpl = (P.q_2) composer;
                        if (composerImpl.B()) {
                            composerImpl.Q();
                            return;
                        }
                    }
                    String text = h5.d_2.H(R.string.import_blocked_numbers, composer);
                    e1.b_2.I(BlockedNumberScreens.headerStyle, text, 0L, 0, 0, composer, 6, 28);
                    return;
                }
            case 3:
                {
                    if ((changed & 0xb) == 2) {
                        P.q_2 composerImpl = (P.q_2) composer;
                        if (composerImpl.B()) {
                            composerImpl.Q();
                            return;
                        }
                    }
                    String text = h5.d_2.H(R.string.export_blocked_numbers, composer);
                    e1.b_2.I(BlockedNumberScreens.headerStyle, text, 0L, 0, 0, composer, 6, 28);
                    return;
                }
            case 4:
                if ((changed & 0xb) == 2) {
                    P.q_2 composerImpl = (P.q_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                // action0 to action15 all hit the empty branch of BlockedNumberActions.invoke(), which
                // only returns kotlin.Unit.INSTANCE. So every callback passed here and in cases 5 to 9 has no
                // effect of its own.
                BlockedNumberScreens.listScreen(BlockedNumberActions.action0, BlockedNumberActions.action1,
                        BlockedNumberActions.action2, true, true, true, BlockedNumberActions.action3, composer, 1797558);
                return;
            case 5:
                if ((changed & 0xb) == 2) {
                    P.q_2 composerImpl = (P.q_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                BlockedNumberScreens.contentPanel(true, BlockedNumberActions.action4, BlockedNumberActions.action5, composer, 438);
                return;
            case 6:
                if ((changed & 0xb) == 2) {
                    P.q_2 composerImpl = (P.q_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                BlockedNumberScreens.headerScreen(BlockedNumberActions.action6, BlockedNumberActions.action7,
                        BlockedNumberActions.action8, composer, 438);
                return;
            case 7:
                if ((changed & 0xb) == 2) {
                    P.q_2 composerImpl = (P.q_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                // The version argument is the fixed literal "5.0.4", not a value read at run time.
                BlockedNumberScreens.menuScreen(true, BlockedNumberActions.action9, BlockedNumberActions.action10, true, true,
                        BlockedNumberActions.action11, BlockedNumberActions.action12, "5.0.4", BlockedNumberActions.action13,
                        composer, 115043766);
                return;
            case 8:
                if ((changed & 0xb) == 2) {
                    P.q_2 composerImpl = (P.q_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                // The four composable slots lambda4 to lambda7 wrap component4 to component7, so
                // drawing this case leads back into the bodies of cases 4 to 7 of this same
                // method.
                BlockedNumberScreens.actionBar(BlockedNumberActions.action14, BlockedNumberActionLambdas.lambda4,
                        BlockedNumberActionLambdas.lambda5, BlockedNumberActionLambdas.lambda6,
                        BlockedNumberActionLambdas.lambda7, composer, 28086);
                return;
            case 9:
                {
                    if ((changed & 0xb) == 2) {
                        P.q_2 composerImpl = (P.q_2) composer;
                        if (composerImpl.B()) {
                            composerImpl.Q();
                            return;
                        }
                    }
                    // Builds four entries (copy, unblock, call, message) in this order, each from
                    // an icon, a title and a summary resource id, and turns the array into an
                    // I4.b_2 through e1.k_2.u0 and then f1.b_2.b0. The list is rebuilt on every
                    // run that is not skipped.
                    I4.b_2 entries = f1.b_2.b0(e1.k_2.u0(new MenuEntry[]{new MenuEntry(R.drawable.ic_menu_copy, R.string.menu_copy, R.string.menu_copy_summary),
                            new MenuEntry(R.drawable.ic_menu_unblock, R.string.menu_unblock, R.string.menu_unblock_summary),
                            new MenuEntry(R.drawable.ic_menu_call, R.string.menu_call, R.string.menu_call_summary),
                            new MenuEntry(R.drawable.ic_menu_message, R.string.menu_message, R.string.menu_message_summary)}));
                    BlockedNumberMenus.dropdownMenu(BlockedNumberActions.action15, true, entries, composer, 54);
                    return;
                }
            case 10:
                {
                    if ((changed & 0xb) == 2) {
                        P.q_2 composerImpl = (P.q_2) composer;
                        if (composerImpl.B()) {
                            composerImpl.Q();
                            return;
                        }
                    }
                    // Same as case 0 except for the string and for using bodyStyle; case 11
                    // differs only in its string.
                    String text = h5.d_2.H(R.string.blocked_numbers_body, composer);
                    e1.b_2.I(BlockedNumberMenus.bodyStyle, text, 0L, 0, 0, composer, 6, 28);
                    return;
                }
            case 11:
                {
                    if ((changed & 0xb) == 2) {
                        P.q_2 composerImpl = (P.q_2) composer;
                        if (composerImpl.B()) {
                            composerImpl.Q();
                            return;
                        }
                    }
                    String text = h5.d_2.H(R.string.blocked_keywords_body, composer);
                    e1.b_2.I(BlockedNumberMenus.bodyStyle, text, 0L, 0, 0, composer, 6, 28);
                    return;
                }
            case 12:
                {
                    if ((changed & 0xb) == 2) {
                        P.q_2 composerImpl = (P.q_2) composer;
                        if (composerImpl.B()) {
                            composerImpl.Q();
                            return;
                        }
                    }
                    String text = h5.d_2.H(R.string.blocked_numbers_help, composer);
                    P.q_2 composerImpl = (P.q_2) composer;
                    // V with a fixed int is called before the stored value is read, and t(false)
                    // follows once the value is settled. Keep the two calls around the f, L and g0
                    // steps.
                    composerImpl.V(1470985741);
                    boolean textChanged = composerImpl.f(text);
                    Object remembered = composerImpl.L();
                    // Recreate the remembered action only when the text changed or nothing is stored yet.
                    if (textChanged || remembered == P.k_2.m) {
                        // E0.u_2 is built from 16 and the current text, so the action that gets
                        // stored holds the text of the run that stored it.
                        remembered = new E0.u_2(16, text);
                        composerImpl.g0(remembered);
                    }
                    // Whatever is stored must implement Function0<Object>, or this cast throws
                    // ClassCastException. Stored values come only from E0.u_2 on the line above.
                    Function0<Object> action = (Function0<Object>) remembered;
                    composerImpl.t(false);
                    // The remembered action is the only argument that is not null or zero. The
                    // help text reaches H only through that action.
                    e1.b_2.H(null, 0L, false, 0, action, composerImpl, 0, 15);
                    return;
                }
            default:
                if ((changed & 0xb) == 2) {
                    P.q_2 composerImpl = (P.q_2) composer;
                    if (composerImpl.B()) {
                        composerImpl.Q();
                        return;
                    }
                }
                // Through invoke, only component13 reaches this body. The result of p2 picks between
                // the two h0.r_2 constants e and b.
                B0_2.b(c4.f_2.z(), h5.d_2.H(R.string.blocked_icon_description, composer), null, L4.y_2.p2(composer) ? h0.r_2.e : h0.r_2.b, composer, 0, 4);
                return;
        }
    }

    /**
     * For indices 0 to 13, first must be a P.l_2 and second a Number, or the casts throw
     * ClassCastException. Each of those returns the shared kotlin.Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // Unit is returned for every index that goes to Composer; only the key branch returns
        // something else.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (index) {
            case 0:
                // Any Number works: a Long 5L is narrowed by intValue() to 5 and selects nothing
                // different from an Integer 5. A null second argument throws NullPointerException
                // here.
                Composer((P.l_2) first, ((Number) second).intValue());
                return unit;
            case 1:
                Composer((P.l_2) first, ((Number) second).intValue());
                return unit;
            case 2:
                Composer((P.l_2) first, ((Number) second).intValue());
                return unit;
            case 3:
                Composer((P.l_2) first, ((Number) second).intValue());
                return unit;
            case 4:
                Composer((P.l_2) first, ((Number) second).intValue());
                return unit;
            case 5:
                Composer((P.l_2) first, ((Number) second).intValue());
                return unit;
            case 6:
                Composer((P.l_2) first, ((Number) second).intValue());
                return unit;
            case 7:
                Composer((P.l_2) first, ((Number) second).intValue());
                return unit;
            case 8:
                Composer((P.l_2) first, ((Number) second).intValue());
                return unit;
            case 9:
                Composer((P.l_2) first, ((Number) second).intValue());
                return unit;
            case 10:
                Composer((P.l_2) first, ((Number) second).intValue());
                return unit;
            case 11:
                Composer((P.l_2) first, ((Number) second).intValue());
                return unit;
            case 12:
                Composer((P.l_2) first, ((Number) second).intValue());
                return unit;
            case 13:
                Composer((P.l_2) first, ((Number) second).intValue());
                return unit;
            default:
                {
                    // Key for a blocked-number list entry: (position, entry) -> entry's number.
                    ((Number) first).intValue();
                    BlockedNumberEntry entry = (BlockedNumberEntry) second;
                    e1.b_2.S(entry, "blockedNumber");
                    // Returns entry.number unchanged as the key.
                    return entry.number;
                }
        }
    }
}
