/*
 * Builds SearchTopAppBar with listeners that record into log and composes it repeatedly on one
 * shared composer, so values it remembers survive from one show() to the next. When searching,
 * expanded and given items, it emits the selection count "n / size", then onQueryChange, three
 * generated callbacks, and the call-blocking title and listener pairs. When collapsed or without
 * items, it emits the four search callbacks followed by title and listener pairs. The selection
 * state is shared by all show() calls and starts as {"b"}.
 */
package app.attachments.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Context;

import composer.UiComposerImpl;

import kotlin.jvm.functions.Function0;
import functions.ResultListener;

import interaction.InteractionHandle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import scrolling.ScrollBehavior;
import search.Suggestions;
import values.PackedValue;
import org.fossify.messages.R;

/** The search top bar, its selection actions and its remembered callbacks. */
@RunWith(RobolectricTestRunner.class)
public class SearchTopAppBarTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object> log = new ArrayList<>();
    private final ResultListener onNav = r -> log.add("nav");
    private final ResultListener onAction = r -> log.add("action");
    /**
     * Logs its argument itself, so the log can hold the item list as an element.
     */
    private final ResultListener onSearch = r -> log.add(r);
    private final ResultListener onClear = r -> log.add("clear " + r);
    /**
     * Logs "closed"; the selection test expects it twice among the calls made through the
     * generated callbacks.
     */
    private final Function0<Object> onQueryChange = () -> log.add("closed");
    private final Function0<Object> onBack = () -> null;
    private final Function0<Object> onSuggest = () -> null;
    private final Function0<Object> onSubmit = () -> null;
    private final Function0<Object> onExtra = () -> null;
    /**
     * One composer per test instance lets remembered callbacks persist across show() calls, which
     * the identity test relies on.
     */
    private final UiComposerImpl composer = new UiComposerImpl();
    /**
     * Starts as {"b"}, one element, so the first count against three items reads "1 / 3".
     */
    private final state.MutableStateHolder selection = new state.MutableStateHolder(new LinkedHashSet<>(Arrays.asList("b")));

    private List<Object> show(boolean searching, boolean expanded, Suggestions items) {
        composer.locals.put(app.messages.menu.Y_2.b, context);
        // The expanded flag is wrapped in a new state holder on each call, while the selection
        // holder is always the same one.
        SearchTopAppBar bar = new SearchTopAppBar(searching, true, onNav, false, onAction, new state.MutableStateHolder(expanded), items,
                selection, onQueryChange, onSearch, onClear, onBack, onSuggest, onSubmit, onExtra);
        // The scroll behaviour must be non-null; see the test that passes null.
        composer.compose((c, ch) -> bar.invoke(new PackedValue(1L), new InteractionHandle(), new ScrollBehavior(), 0, 0f,
                new PackedValue(2L), c, 0));
        // Copies the emitted values so snapshots from earlier compositions can be compared with
        // later ones by identity.
        return new ArrayList<>(composer.emitted);
    }

    @Test
    public void selectionBarCountsAndActsOnTheSelection() {
        Suggestions items = new Suggestions(Arrays.asList("a", "b", "c"));
        List<Object> shown = show(true, true, items);
        assertEquals(Arrays.asList("1 / 3", onQueryChange), shown.subList(0, 2));
        // While searching, indices 5 to 8 hold the call-blocking titles, each followed by the
        // listener it triggers.
        assertEquals(Arrays.asList(context.getString(R.string.block_unknown_calls), onNav, context.getString(R.string.block_hidden_calls), onAction), shown.subList(5, 9));
        ((Function0<Object>) shown.get(4)).invoke();
        // The callback at index 4 selects every item, so the selection becomes {a, b, c}.
        assertEquals(new LinkedHashSet<>(items), selection.getValue());
        shown = show(true, true, items);
        // Composing again reads the updated selection: 3 selected of 3 items.
        assertEquals("3 / 3", shown.get(0));
        ((Function0<Object>) shown.get(2)).invoke();
        ((Function0<Object>) shown.get(3)).invoke();
        // Across the three invocations, onSearch received the item list, onClear received "[a, b,
        // c]" and onQueryChange ran twice.
        assertEquals(Arrays.asList(Arrays.asList("a", "b", "c"), "closed", "clear [a, b, c]", "closed"), log);
    }

    @Test
    public void callbacksAreKeptUntilTheirInputsChange() {
        Suggestions items = new Suggestions(Arrays.asList("a", "b"));
        List<Object> first = show(true, true, items);
        List<Object> second = show(true, true, items);
        // Identical inputs give back the very same callback objects at indices 2 and 3, so both
        // are remembered.
        assertSame(first.get(2), second.get(2));
        assertSame(first.get(3), second.get(3));
        // A new item list replaces the callbacks at 2 and 4 but keeps the one at 3, which
        // therefore does not depend on the items.
        List<Object> third = show(true, true, new Suggestions(Arrays.asList("a", "b", "c")));
        assertNotSame(first.get(2), third.get(2));
        assertSame(first.get(3), third.get(3));
        assertNotSame(first.get(4), third.get(4));
    }

    @Test
    public void collapsedOrWithoutItemsShowsTheSearchBar() {
        // Not searching and collapsed: the search callbacks come first, followed by the
        // message-blocking titles instead of the call-blocking ones.
        assertEquals(Arrays.asList(onBack, onSuggest, onSubmit, onExtra, context.getString(R.string.block_unknown_messages), onNav,
                context.getString(R.string.block_hidden_messages), onAction), show(false, false, new Suggestions(Arrays.asList("a"))));
        // A null item list falls back to the search bar even while searching and expanded.
        assertEquals(Arrays.asList(onBack, onSuggest, onSubmit, onExtra), show(true, true, null).subList(0, 4));
    }

    @Test(expected = NullPointerException.class)
    public void aMissingScrollBehaviorThrowsBeforeComposing() {
        // The null scroll behaviour passed to invoke is what the test targets; reusing selection
        // as the expanded state and the null items only fill the remaining arguments.
        SearchTopAppBar bar = new SearchTopAppBar(true, true, onNav, false, onAction, selection, null, selection, onQueryChange,
                onSearch, onClear, onBack, onSuggest, onSubmit, onExtra);
        bar.invoke(new PackedValue(1L), new InteractionHandle(), null, 0, 0f, new PackedValue(2L), composer, 0);
    }

    @Test
    public void restartLambdasRunTheBarAgainWithTheirArguments() {
        // The restart lambda composes the bar again from its captured arguments, and with these
        // arguments only onNav and onAction are emitted.
        composer.compose((c, ch) -> new TopAppBarRestartLambda(modifiers.ModifierCompanion.instance, null, onNav, onAction, true, 0, 0).invoke(c, 5));
        assertEquals(Arrays.asList(onNav, onAction), composer.emitted);
    }
}
