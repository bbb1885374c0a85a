/*
 * A two-argument lambda that repeats a buildTopAppBar call on the composer it is given, using the
 * modifier, colors, both listeners and enabled captured at construction. The captured flags go
 * through ComposerUtils.updateChangedFlags after their lowest bit is forced on, and changed is
 * passed on untouched. Because every field is final, each invocation repeats the first call with
 * the same arguments.
 */
package app.attachments.ui;

import appbar.AppBarColors;

import composables.ContactUtils;

import composer.ComposerUtils;
import composer.UiComposer;

import kotlin.jvm.functions.Function2;
import functions.ResultListener;

import kotlin.jvm.internal.Lambda;

import modifiers.UiModifier;

import kotlin.Unit;

/**
 * Restart lambda that calls buildTopAppBar again with the captured arguments whenever this scope
 * recomposes.
 */
public final class TopAppBarRestartLambda extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final UiModifier modifier;
    public final AppBarColors colors;
    public final ResultListener onBack;
    public final ResultListener onSearch;
    public final boolean enabled;
    public final int flags;
    public final int changed;

    public TopAppBarRestartLambda(UiModifier modifier, AppBarColors colors, ResultListener onBack, ResultListener onSearch, boolean enabled, int flags, int changed) {
        super(2);
        this.modifier = modifier;
        this.colors = colors;
        this.onBack = onBack;
        this.onSearch = onSearch;
        this.enabled = enabled;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a UiComposer and the second a Number, or the casts throw.
        UiComposer composer = (UiComposer) obj;
        ((Number) obj2).intValue();
        // The captured flags get their lowest bit set before being passed on. The int given to
        // invoke is read but not used.
        int updateChangedFlags = ComposerUtils.updateChangedFlags(this.flags | 1);
        // For example, flags 4 becomes 5 before updateChangedFlags and flags 5 stays 5; that
        // result goes in the slot before changed, matching buildTopAppBar's parameter order.
        ContactUtils.buildTopAppBar(this.modifier, this.colors, this.onBack, this.onSearch, this.enabled, composer, updateChangedFlags, this.changed);
        return Unit.INSTANCE;
    }
}
