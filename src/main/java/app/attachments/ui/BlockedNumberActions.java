/*
 * Supplies seventeen static no-argument callbacks, action0 to action16, each a Lambda of arity 0
 * that keeps its index. invoke() returns kotlin.Unit.INSTANCE for indices 0 to 15 and does nothing
 * else. Any other index returns what h5.d_2.w gives for an empty set and k1_2.a.
 * BlockedNumberComposables passes action0 to action15 as callbacks to the BlockedNumberScreens and
 * BlockedNumberMenus builders.
 */
package app.attachments.ui;

import P.k1_2;
import kotlin.jvm.functions.Function0;

// No-argument lambda bodies; the body that runs is chosen by index.
public final class BlockedNumberActions extends kotlin.jvm.internal.Lambda<Object> implements Function0<Object> {

    public static final BlockedNumberActions action0 = new BlockedNumberActions(0);
    public static final BlockedNumberActions action1 = new BlockedNumberActions(1);
    public static final BlockedNumberActions action2 = new BlockedNumberActions(2);
    public static final BlockedNumberActions action3 = new BlockedNumberActions(3);
    public static final BlockedNumberActions action4 = new BlockedNumberActions(4);
    public static final BlockedNumberActions action5 = new BlockedNumberActions(5);
    public static final BlockedNumberActions action6 = new BlockedNumberActions(6);
    public static final BlockedNumberActions action7 = new BlockedNumberActions(7);
    public static final BlockedNumberActions action8 = new BlockedNumberActions(8);
    public static final BlockedNumberActions action9 = new BlockedNumberActions(9);
    public static final BlockedNumberActions action10 = new BlockedNumberActions(10);
    public static final BlockedNumberActions action11 = new BlockedNumberActions(11);
    public static final BlockedNumberActions action12 = new BlockedNumberActions(12);
    public static final BlockedNumberActions action13 = new BlockedNumberActions(13);
    public static final BlockedNumberActions action14 = new BlockedNumberActions(14);
    public static final BlockedNumberActions action15 = new BlockedNumberActions(15);
    public static final BlockedNumberActions action16 = new BlockedNumberActions(16);
    /**
     * Fixed at construction; invoke() switches on it.
     */
    public final int index;

    /**
     * The index is not range-checked, so any int is accepted; a value outside 0 to 15, such as 16
     * or -1, takes the default branch.
     */
    public BlockedNumberActions(int index) {
        // Arity 0, matching invoke(), which takes no arguments.
        super(0);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Unit is set in advance, so the sixteen no-op cases only need to break.
        Object result = kotlin.Unit.INSTANCE;
        switch (index) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                break;
            default:
                // Among the static instances only action16 gets here. h5.d_2.w is called again on
                // each invocation, and nothing in this class keeps its result.
                result = h5.d_2.w(kotlin.collections.SetsKt.emptySet(), k1_2.a);
                break;
        }
        return result;
    }
}
