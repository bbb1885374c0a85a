/*
 * Composable content for a top app bar. It receives six layout values plus the composer and a
 * change mask, and uses the mask to decide whether the whole group can be skipped. When it runs,
 * it lays out a row node and places a toolbar animated by whether scrollState reports expanded,
 * filled with a SearchBarLambda built from these values and the stored fields. It then adds two
 * text-field rows, whose labels depend on searching and whose flags and listeners come from
 * showNavIcon/onNavClick and showActions/onActionClick, followed by a divider.
 */
package app.attachments.ui;

import animation.AnimationSpecs;
import animation.MotionSpec;
import animation.ToolbarSpecs;

import app.drawing.Alignments;
import app.drawing.LayoutContent;
import app.drawing.MeasurePolicies;

import composables.ContactUtils;

import composer.LocalMap;
import composer.MutableStateHolder;
import composer.NodeApplier;
import composer.NodeUpdater;
import composer.StateHolder;
import composer.UiComposer;
import composer.UiComposerImpl;

import composition.ComposableLambdas;

import content.ComposableContent;

import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function0;
import functions.ResultListener;

import interaction.InteractionHandle;

import lambdas.ComposeSetter;
import kotlin.jvm.internal.Lambda;

import layout.LayoutPolicy;

import modifiers.Arrangements;
import modifiers.ModifierCompanion;

import nodes.ComposeNodes;
import nodes.CompositeKeySetter;
import nodes.NodeFactory;
import nodes.NodeSetters;

import app.compose.StringResources;

import kotlin.Unit;

import scrolling.ScrollBehavior;

import search.Suggestions;

import updates.ComposeUpdater;

import util.NullChecks;

import values.PackedValue;
import org.fossify.messages.R;

public final class SearchTopAppBar extends Lambda<Object> implements Function8<Object, Object, Object, Object, Object, Object, Object, Integer, Object> {
    public final boolean searching;
    public final boolean showNavIcon;
    public final ResultListener onNavClick;
    public final boolean showActions;
    public final ResultListener onActionClick;
    public final StateHolder scrollState;
    public final Suggestions suggestions;
    public final MutableStateHolder state;
    public final Function0<Object> onSearchClick;
    public final ResultListener onSearchChange;
    public final ResultListener onSearchClose;
    public final Function0<Object> onBack;
    public final Function0<Object> onSuggest;
    public final Function0<Object> onSubmit;
    public final Function0<Object> onExtra;

    public SearchTopAppBar(boolean searching, boolean showNavIcon, ResultListener onNavClick, boolean showActions, ResultListener onActionClick, StateHolder scrollState, Suggestions suggestions, MutableStateHolder state, Function0<Object> onSearchClick, ResultListener onSearchChange, ResultListener onSearchClose, Function0<Object> onBack, Function0<Object> onSuggest, Function0<Object> onSubmit, Function0<Object> onExtra) {
        // An arity of 8 matches the seven Object parameters of invoke plus the Integer change
        // mask.
        super(8);
        this.searching = searching;
        this.showNavIcon = showNavIcon;
        this.onNavClick = onNavClick;
        this.showActions = showActions;
        this.onActionClick = onActionClick;
        this.scrollState = scrollState;
        this.suggestions = suggestions;
        this.state = state;
        this.onSearchClick = onSearchClick;
        this.onSearchChange = onSearchChange;
        this.onSearchClose = onSearchClose;
        this.onBack = onBack;
        this.onSuggest = onSuggest;
        this.onSubmit = onSubmit;
        this.onExtra = onExtra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Integer integer) {
        // obj and obj6 arrive boxed as PackedValue and are unpacked to raw longs, which
        // changedLong then compares.
        long containerColor = ((PackedValue) obj).value;
        InteractionHandle navigationInteractionSource = (InteractionHandle) obj2;
        ScrollBehavior scrollBehavior = (ScrollBehavior) obj3;
        int flags = ((Number) obj4).intValue();
        float elevation = ((Number) obj5).floatValue();
        long contentColor = ((PackedValue) obj6).value;
        UiComposer composer = (UiComposer) obj7;
        int changed = integer.intValue();
        // Both objects are checked before any composer work starts.
        NullChecks.checkParameter(navigationInteractionSource, "navigationInteractionSource");
        NullChecks.checkParameter(scrollBehavior, "scrollBehavior");
        int dirty;
        // Each parameter owns three bits of the mask: 0xe, 0x70, 0x380, 0x1c00, 0xe000 and
        // 0x70000. When a parameter's bits are all zero, the composer compares the value and sets
        // the higher bit for changed or the lower bit for same, for example 4 or 2 for
        // containerColor and 32 or 16 for the interaction source.
        if ((changed & 0xe) == 0) {
            dirty = (((UiComposerImpl) composer).changedLong(containerColor) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= ((UiComposerImpl) composer).changed(navigationInteractionSource) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= ((UiComposerImpl) composer).changed(scrollBehavior) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= ((UiComposerImpl) composer).changedInt(flags) ? 2048 : 1024;
        }
        if ((0xe000 & changed) == 0) {
            dirty |= ((UiComposerImpl) composer).changedFloat(elevation) ? 16384 : 8192;
        }
        UiComposerImpl skippingComposer;
        // 599186 is the six same bits, 2+16+128+1024+8192+65536 = 74898, plus 524288 (0x80000),
        // which must already be set in changed. The group is skipped only when all of these hold
        // and the composer reports skipping. A single changed value, such as flags giving 2048
        // instead of 1024, breaks the equality.
        if ((0x2db6db & ((changed & 0x70000) == 0 ? dirty | (((UiComposerImpl) composer).changedLong(contentColor) ? 131072 : 65536) : dirty)) == 599186
                && (skippingComposer = (UiComposerImpl) composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            composerImpl.startReplaceableGroup(-483455358);
            ModifierCompanion companion = ModifierCompanion.instance;
            // The row aligns its children to the top and arranges them from the start edge.
            LayoutPolicy measurePolicy = MeasurePolicies.rowMeasurePolicy(Alignments.Top, Arrangements.Start, composerImpl);
            composerImpl.startReplaceableGroup(-1323940314);
            // The compound key hash and the current local map are read before the node starts so
            // they can be written into it below.
            int compoundKeyHash = composerImpl.compoundKeyHash;
            LocalMap localMap = composerImpl.currentCompositionLocalMap();
            ComposeNodes.Companion.getClass();
            NodeFactory constructor = NodeSetters.constructor;
            ComposableContent content = androidx.compose.ui.layout.a_2.i(companion);
            // Without a NodeApplier the method stops here: c0 is called and, if it returns, throw
            // null raises a NullPointerException, so no node is started.
            if (!(composerImpl.applier instanceof NodeApplier)) {
                com.bumptech.glide.c_2.c0();
                throw null;
            }
            composerImpl.startReusableNode();
            // While inserting, a new node is built from the constructor factory; otherwise the
            // node already at this slot is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposeSetter.set(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy);
            ComposeSetter.set(composerImpl, localMap, NodeSetters.setCompositionLocalMap);
            CompositeKeySetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            // The key hash is written only when the node is new or the remembered value differs
            // from it, so an unchanged hash on recomposition costs no update.
            if (composerImpl.inserting || !NullChecks.areEqual(composerImpl.rememberedValue(), compoundKeyHash)) {
                ComposeUpdater.setComposeSlot(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash);
            }
            LayoutContent.invokeContent(0, content, new NodeUpdater(composerImpl), composerImpl, 2058660585);
            // The expanded flag is read from scrollState on every run, and the animation spec is
            // rebuilt each time from the default spring.
            boolean isExpanded = ContactUtils.isExpanded(this.scrollState);
            MotionSpec spec = AnimationSpecs.animationSpec(0, 0, ToolbarSpecs.defaultSpring, 3);
            Boolean expanded = isExpanded;
            Function0<Object> onBack = this.onBack;
            Function0<Object> onSuggest = this.onSuggest;
            Suggestions suggestions = this.suggestions;
            MutableStateHolder state = this.state;
            Function0<Object> onSearchClick = this.onSearchClick;
            ResultListener onSearchChange = this.onSearchChange;
            ResultListener onSearchClose = this.onSearchClose;
            Function0<Object> onSubmit = this.onSubmit;
            Function0<Object> onExtra = this.onExtra;
            // SearchBarLambda takes its arguments by position. onSearchClick fills its
            // onQueryChange slot, onSearchChange fills onSearch and onSearchClose fills onClear.
            // onSuggest, onSubmit and onExtra fill its onDismiss, onClose and onSelect slots.
            ContactUtils.animatedToolbar(expanded, null, spec, "toolbar-anim",
                    ComposableLambdas.composableLambda(composerImpl, 287594163,
                    new SearchBarLambda(suggestions, state, onSearchClick, onSearchChange, onSearchClose, containerColor, navigationInteractionSource, onBack, scrollBehavior, flags, elevation, contentColor, onSuggest, onSubmit, onExtra)), composerImpl, 27648, 2);
            boolean searching = this.searching;
            String title;
            // The label group uses one of two keys depending on searching, so a change in
            // searching swaps the group together with its string lookup.
            if (searching) {
                composerImpl.startReplaceableGroup(-1784611978);
                title = StringResources.stringResource(R.string.block_unknown_calls, composerImpl);
            } else {
                composerImpl.startReplaceableGroup(-1784611923);
                title = StringResources.stringResource(R.string.block_unknown_messages, composerImpl);
            }
            // This single end closes whichever of the two groups was started above.
            composerImpl.endReplaceableGroup(false);
            // showNavIcon and onNavClick go to this row; the second row takes showActions and
            // onActionClick in the same argument positions.
            ContactUtils.searchTextField(ContactUtils.rememberColors(companion, composerImpl), title, null, this.showNavIcon, false, this.onNavClick, null, composerImpl, 0, 84);
            String action;
            if (searching) {
                composerImpl.startReplaceableGroup(-1784611585);
                action = StringResources.stringResource(R.string.block_hidden_calls, composerImpl);
            } else {
                composerImpl.startReplaceableGroup(-1784611531);
                action = StringResources.stringResource(R.string.block_hidden_messages, composerImpl);
            }
            composerImpl.endReplaceableGroup(false);
            ContactUtils.searchTextField(ContactUtils.rememberColors(companion, composerImpl), action, null, this.showActions, false, this.onActionClick, null, composerImpl, 0, 84);
            ContactUtils.horizontalDivider(0.0F, 0, 6, 0L, composerImpl, ContactUtils.rememberColors(companion, composerImpl));
            ComposeUpdater.endGroups(composerImpl, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
