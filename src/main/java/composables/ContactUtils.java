/*
 * Records search and selection bar content on the composer rather than drawing it. Each builder
 * appends its texts and actions to the composer's emitted list in a fixed order, and some append
 * nothing. Whatever reads emitted relies on that order and count.
 */
package composables;

import animation.MotionSpec;

import appbar.AppBarColors;

import composer.StateHolder;

import kotlin.jvm.functions.Function0;
import functions.ResultListener;

import interaction.InteractionHandle;

import modifiers.ModifierCompanion;
import modifiers.UiModifier;

import scrolling.ScrollBehavior;

// The search and selection bar composables. Each shows its texts and hands on its actions, in order, through the composer's list.
public final class ContactUtils {
    public static boolean isExpanded(StateHolder state) {
        // Only Boolean.TRUE counts as expanded; null or any other value reads as collapsed.
        return Boolean.TRUE.equals(state.getValue());
    }

    // Shows the content for the target state.
    public static void animatedToolbar(Boolean target, Object modifier, MotionSpec spec, String label, X.c_2 content, P.l_2 composer, int changed, int defaults) {
        // No animation runs: content is called once with the target, and modifier, spec and label
        // are ignored.
        content.invoke(target, composer, 0);
    }

    public static UiModifier rememberColors(ModifierCompanion modifier, P.l_2 composer) {
        // The modifier is returned unchanged, and nothing is stored in the composer.
        return modifier;
    }

    // A switch row: its label, then its switch (onChange) whether checked or not; a row with no change is not shown.
    public static void searchTextField(UiModifier modifier, String text, Object icon, boolean checked, boolean enabled, ResultListener onChange, Object colors, P.l_2 composer, int changed, int defaults) {
        P.q_2 c = (P.q_2) composer;
        // Example: with onChange null nothing is emitted, so text, icon, checked and enabled have
        // no effect.
        if (onChange != null) {
            c.emitted.add(text);
            c.emitted.add(onChange);
        }
    }

    /**
     * Emits nothing; every argument is ignored.
     */
    public static void horizontalDivider(float thickness, int changed, int defaults, long color, P.l_2 composer, UiModifier modifier) {
    }

    // The selection bar: "selected / total", then close, act on the selection, hand it on and
    // select all.
    public static void buildSearchActions(Object modifier, int selected, int total, Function0<Object> onClose, Function0<Object> onAct, Function0<Object> onHandOn, Function0<Object> onSelectAll, P.l_2 composer, int changed, int defaults) {
        P.q_2 c = (P.q_2) composer;
        // Example: 2 of 5 selected emits "2 / 5" first, then the four actions in the order they
        // were given.
        c.emitted.add(selected + " / " + total);
        c.emitted.add(onClose);
        c.emitted.add(onAct);
        c.emitted.add(onHandOn);
        c.emitted.add(onSelectAll);
    }

    // The expanded search bar: back, then its three actions.
    public static void buildExpandedSearchBar(long containerColor, InteractionHandle interaction, Function0<Object> onBack, ScrollBehavior scrollBehavior, int flags, float elevation, long contentColor, Function0<Object> first, Function0<Object> second, Function0<Object> third, P.l_2 composer, int changed) {
        // Colours, interaction, scroll behaviour, flags and elevation are ignored; only the four
        // actions are recorded.
        P.q_2 c = (P.q_2) composer;
        c.emitted.add(onBack);
        c.emitted.add(first);
        c.emitted.add(second);
        c.emitted.add(third);
    }

    // A top app bar: back, and search while enabled.
    public static void buildTopAppBar(UiModifier modifier, AppBarColors colors, ResultListener onBack, ResultListener onSearch, boolean enabled, P.l_2 composer, int changed, int defaults) {
        P.q_2 c = (P.q_2) composer;
        c.emitted.add(onBack);
        // While disabled, only back is recorded, so the list is one item shorter.
        if (enabled) {
            c.emitted.add(onSearch);
        }
    }

    // A top app bar without actions.
    public static void buildTopAppBarWithState(UiModifier modifier, AppBarColors colors, boolean enabled, P.l_2 composer, int changed, int defaults) {
    }
}
