/*
 * A two-argument lambda that repeats a buildTopAppBarWithState call on the composer it is given,
 * using the modifier, colors and enabled captured at construction. Unlike TopAppBarRestartLambda
 * it carries no listeners.
 */
package app.attachments.ui;

import appbar.AppBarColors;

import composables.ContactUtils;

import composer.ComposerUtils;
import composer.UiComposer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import modifiers.UiModifier;

import kotlin.Unit;

/**
 * The same restart pattern as TopAppBarRestartLambda, here for buildTopAppBarWithState.
 */
public final class TopAppBarWithStateRestartLambda extends Lambda<Object> implements Function2<Object, Object, Object> {
    /**
     * Holds the UiModifier passed as the constructor's modifier argument, which becomes
     * buildTopAppBarWithState's first argument.
     */
    public final UiModifier state;
    public final AppBarColors colors;
    public final boolean enabled;
    public final int flags;
    public final int changed;

    public TopAppBarWithStateRestartLambda(UiModifier modifier, AppBarColors colors, boolean enabled, int flags, int changed) {
        super(2);
        this.state = modifier;
        this.colors = colors;
        this.enabled = enabled;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a UiComposer and the second a Number, or the casts throw.
        UiComposer composer = (UiComposer) obj;
        ((Number) obj2).intValue();
        // As in TopAppBarRestartLambda, the low bit is set on the captured flags, and invoke's int
        // argument is ignored.
        int updateChangedFlags = ComposerUtils.updateChangedFlags(this.flags | 1);
        // For example, flags 2 becomes 3 before updateChangedFlags, and changed goes through
        // unchanged as the last argument.
        ContactUtils.buildTopAppBarWithState(this.state, this.colors, this.enabled, composer, updateChangedFlags, this.changed);
        return Unit.INSTANCE;
    }
}
