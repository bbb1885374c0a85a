/*
 * Composable content that picks one of two layouts each time it runs. When its boolean argument is
 * true and suggestions is non-null, it builds a row of search actions; otherwise it builds an
 * expanded search bar from the stored colors, interaction source, scroll behavior and callbacks.
 * Its three arguments arrive as Objects: the boolean, the composer and a change bitmask. The
 * search branch keeps three callback objects in the composer's remembered slots and rebuilds each
 * one only when one of its keys changes.
 */
package app.attachments.ui;

import actions.SuggestionsAction;

import app.tasks.BackgroundTask;

import composables.ContactUtils;

import composer.ComposerConstants;
import composer.MutableStateHolder;
import composer.SearchCallback;
import composer.StateHolder;
import composer.UiComposer;
import composer.UiComposerImpl;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;
import functions.ResultListener;

import interaction.InteractionHandle;

import java.util.Collection;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import scrolling.ScrollBehavior;

import search.Suggestions;

import sentinels.Sentinel;

public final class SearchBarLambda extends Lambda<Object> implements Function3<Object, Object, Object, Object> {
    public final Suggestions suggestions;
    public final MutableStateHolder query;
    public final Function0<Object> onQueryChange;
    public final ResultListener onSearch;
    public final ResultListener onClear;
    public final long containerColor;
    public final InteractionHandle navigationInteractionSource;
    public final Function0<Object> onBack;
    public final ScrollBehavior scrollBehavior;
    public final int flags;
    public final float elevation;
    public final long contentColor;
    public final Function0<Object> onDismiss;
    public final Function0<Object> onClose;
    public final Function0<Object> onSelect;

    public SearchBarLambda(Suggestions suggestions, MutableStateHolder query, Function0<Object> onQueryChange, ResultListener onSearch, ResultListener onClear, long containerColor, InteractionHandle navigationInteractionSource, Function0<Object> onBack, ScrollBehavior scrollBehavior, int flags, float elevation, long contentColor, Function0<Object> onDismiss, Function0<Object> onClose, Function0<Object> onSelect) {
        // The arity passed to Lambda is 3, matching the three parameters of invoke.
        super(3);
        this.suggestions = suggestions;
        this.query = query;
        this.onQueryChange = onQueryChange;
        this.onSearch = onSearch;
        this.onClear = onClear;
        this.containerColor = containerColor;
        this.navigationInteractionSource = navigationInteractionSource;
        this.onBack = onBack;
        this.scrollBehavior = scrollBehavior;
        this.flags = flags;
        this.elevation = elevation;
        this.contentColor = contentColor;
        this.onDismiss = onDismiss;
        this.onClose = onClose;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = (Boolean) obj;
        UiComposer composer = (UiComposer) obj2;
        int intValue = ((Number) obj3).intValue();
        UiComposerImpl skippingComposer;
        // Bits 0xe of the mask describe the boolean; when they are zero, the composer is asked and
        // 4 (changed) or 2 (same) is ORed in. With a mask of 16 and an unchanged boolean, 16|2 =
        // 18 and 18 & 0x5b = 18, so a skipping composer jumps to the group end; a changed boolean
        // gives 16|4 = 20, which masks to 16, and the body runs.
        if ((((intValue & 0xe) == 0 ? intValue | (((UiComposerImpl) composer).changedBoolean(booleanValue) ? 4 : 2) : intValue) & 0x5b) == 18
                && (skippingComposer = (UiComposerImpl) composer).getSkipping()) {
            skippingComposer.skipToGroupEnd();
        } else {
            Collection suggestions;
            // The assignment in this condition is only reached when booleanValue is true; a null
            // suggestions field falls through to the expanded bar.
            if (booleanValue && (suggestions = this.suggestions) != null) {
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                composerImpl.startReplaceableGroup(553650019);
                StateHolder queryState = this.query;
                // size counts the entries in the collection held by query, and size2 those in
                // suggestions; both are passed to buildSearchActions.
                int size = ((Collection) queryState.getValue()).size();
                int size2 = suggestions.size();
                composerImpl.startReplaceableGroup(553650281);
                // The non-short-circuit | runs all three changed calls on every pass, so each key
                // is compared even after an earlier one has already reported a change.
                boolean changed = composerImpl.changed(this.onSearch) | composerImpl.changed(suggestions) | composerImpl.changed(queryState);
                Object rememberedValue = composerImpl.rememberedValue();
                Sentinel empty = ComposerConstants.EMPTY;
                // EMPTY marks a slot that was never written, so the callback is built on the first
                // pass and again whenever onSearch, suggestions or query changes.
                if (changed || rememberedValue == empty) {
                    Suggestions currentSuggestions = this.suggestions;
                    ResultListener resultListener = this.onSearch;
                    Function0<Object> disposable = this.onQueryChange;
                    MutableStateHolder mutableState = this.query;
                    rememberedValue = new SearchCallback(resultListener, currentSuggestions, disposable, mutableState, 2);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                Function0<Object> searchAction = (Function0<Object>) rememberedValue;
                composerImpl.endReplaceableGroup(false);
                composerImpl.startReplaceableGroup(553650530);
                ResultListener resultListener2 = this.onClear;
                // This callback is keyed only on onClear and query, so a new onQueryChange on its
                // own does not rebuild it, and the same holds for the search callback above.
                boolean changed2 = composerImpl.changed(resultListener2) | composerImpl.changed(queryState);
                Object rememberedValue2 = composerImpl.rememberedValue();
                if (changed2 || rememberedValue2 == empty) {
                    Function0<Object> disposable = this.onQueryChange;
                    rememberedValue2 = new BackgroundTask(resultListener2, queryState, disposable, 8);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                Function0<Object> clearAction = (Function0<Object>) rememberedValue2;
                composerImpl.endReplaceableGroup(false);
                composerImpl.startReplaceableGroup(553650714);
                // This callback is keyed on query and suggestions; the suggestions used here is
                // the collection already checked for null.
                boolean changed3 = composerImpl.changed(queryState) | composerImpl.changed(suggestions);
                Object rememberedValue3 = composerImpl.rememberedValue();
                if (changed3 || rememberedValue3 == empty) {
                    rememberedValue3 = new SuggestionsAction(queryState, 29, suggestions);
                    composerImpl.updateRememberedValue(rememberedValue3);
                }
                Function0<Object> selectAction = (Function0<Object>) rememberedValue3;
                composerImpl.endReplaceableGroup(false);
                ContactUtils.buildSearchActions(null, size, size2, this.onQueryChange, searchAction, clearAction, selectAction, composerImpl, 3072, 1);
                composerImpl.endReplaceableGroup(false);
            } else {
                UiComposerImpl composerImpl = (UiComposerImpl) composer;
                // Each branch opens and closes its own group under a distinct key, and every start
                // is matched by an end before invoke returns.
                composerImpl.startReplaceableGroup(553650914);
                Function0<Object> disposable5 = this.onSelect;
                // This branch uses none of query, suggestions or the search callbacks; onDismiss,
                // onClose and onSelect follow contentColor in that order.
                ContactUtils.buildExpandedSearchBar(this.containerColor, this.navigationInteractionSource, this.onBack, this.scrollBehavior, this.flags, this.elevation, this.contentColor, this.onDismiss, this.onClose, disposable5, composerImpl, 0);
                composerImpl.endReplaceableGroup(false);
            }
        }
        return Unit.INSTANCE;
    }
}
