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
public final class TopAppBarLambda1 extends Lambda<Object> implements Function2<Object, Object, Object> {
    public final UiModifier modifier;
    public final AppBarColors colors;
    public final ResultListener onBack;
    public final ResultListener onSearch;
    public final boolean enabled;
    public final int flags;
    public final int changed;

    public TopAppBarLambda1(UiModifier modifier, AppBarColors topAppBarColors, ResultListener resultListener, ResultListener resultListener2, boolean z, int i, int i2) {
        super(2);
        this.modifier = modifier;
        this.colors = topAppBarColors;
        this.onBack = resultListener;
        this.onSearch = resultListener2;
        this.enabled = z;
        this.flags = i;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Number) obj2).intValue();
        // The captured flags get their lowest bit set before being passed on. The int given to
        // invoke is read but not used.
        int updateChangedFlags = ComposerUtils.updateChangedFlags(this.flags | 1);
        ContactUtils.buildTopAppBar(this.modifier, this.colors, this.onBack, this.onSearch, this.enabled, composer, updateChangedFlags, this.changed);
        return Unit.INSTANCE;
    }
}
