/*
 * Composes the blocked-numbers bodies one at a time and compares, in order, everything they emit:
 * resolved strings and the shared action objects that follow them. show builds a new composer,
 * registers the application Context under the key the bodies read, composes, and returns what was
 * emitted. BlockedNumberComposables is selected by mode (8 for the action bar, 9 for the menu
 * entries). BlockedNumberListItems items are invoked directly with a scope and a changed mask. The
 * last tests cover the key component, two actions and a null scope.
 */
package app.attachments.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import w5.BlockedNumberEntry;
import kotlin.jvm.functions.Function2;
import org.fossify.messages.R;

/** The blocked-numbers bodies run through the composer stand-in and show their strings and actions. */
@RunWith(RobolectricTestRunner.class)
public class BlockedNumberScreensTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private List<Object> show(Function2<Object, Object, Object> body) {
        // A new composer for each call keeps one body's emissions out of the next assertion.
        P.q_2 composer = new P.q_2();
        // The context must be registered before compose, since the bodies resolve their strings
        // through it.
        composer.locals.put(app.messages.menu.Y_2.b, context);
        composer.compose(body);
        return composer.emitted;
    }

    private String s(int id) {
        // Resolves ids through the same context the bodies use, so the expected text matches
        // whatever locale Robolectric runs with.
        return context.getString(id);
    }

    @Test
    public void actionBarShowsEverySectionInOrder() {
        List<Object> shown = show(new BlockedNumberComposables(8));
        // Each string is followed by its action; action14 comes first, and blocked_numbers_body
        // appears twice, before action4 and before action12.
        List<Object> expected = Arrays.asList(BlockedNumberActions.action14,
                s(R.string.manage_blocked_numbers), BlockedNumberActions.action0, s(R.string.block_unknown_numbers), BlockedNumberActions.action1,
                s(R.string.import_blocked_numbers), BlockedNumberActions.action2, s(R.string.export_blocked_numbers), BlockedNumberActions.action3,
                s(R.string.blocked_numbers_body), BlockedNumberActions.action4, s(R.string.blocked_keywords_body), BlockedNumberActions.action5,
                s(R.string.blocked_numbers_add), BlockedNumberActions.action6, s(R.string.blocked_numbers_help), BlockedNumberActions.action7,
                s(R.string.blocked_numbers_title), BlockedNumberActions.action8,
                s(R.string.blocked_icon_description), BlockedNumberActions.action9, s(R.string.not_default_app_notice), BlockedNumberActions.action10,
                s(R.string.no_blocked_numbers), BlockedNumberActions.action11, s(R.string.blocked_numbers_body), BlockedNumberActions.action12,
                s(R.string.version_label), "5.0.4", BlockedNumberActions.action13);
        // List equality checks both order and length, so any extra or missing emission fails the
        // test.
        assertEquals(expected, shown);
    }

    @Test
    public void menuEntriesKeepArrayOrder() {
        // Mode 9 emits a title, a summary and the shared action15 for each of the four entries, in
        // array order.
        assertEquals(Arrays.asList(s(R.string.menu_copy), s(R.string.menu_copy_summary), BlockedNumberActions.action15,
                s(R.string.menu_unblock), s(R.string.menu_unblock_summary), BlockedNumberActions.action15,
                s(R.string.menu_call), s(R.string.menu_call_summary), BlockedNumberActions.action15,
                s(R.string.menu_message), s(R.string.menu_message_summary), BlockedNumberActions.action15), show(new BlockedNumberComposables(9)));
    }

    @Test
    public void listItemsPickTheirStringByIndex() {
        // One scope is reused for items 11, 12 and 5 with changed 0; items 8 and 9 receive a B.r_2
        // receiver and changed 16.
        C.b_2 scope = new C.b_2();
        assertEquals(Arrays.asList(s(R.string.not_default_app_notice)), show((c, ch) -> BlockedNumberListItems.item11.invoke(scope, c, 0)));
        assertEquals(Arrays.asList(s(R.string.no_blocked_numbers)), show((c, ch) -> BlockedNumberListItems.item12.invoke(scope, c, 0)));
        assertEquals(Arrays.asList(s(R.string.copy_number)), show((c, ch) -> BlockedNumberListItems.item8.invoke(new B.r_2(), c, 16)));
        assertEquals(Arrays.asList(s(R.string.delete_number)), show((c, ch) -> BlockedNumberListItems.item9.invoke(new B.r_2(), c, 16)));
        // item5 emits nothing under this scope.
        assertEquals(new ArrayList<>(), show((c, ch) -> BlockedNumberListItems.item5.invoke(scope, c, 0)));
    }

    @Test
    public void otherIndicesKeyAnEntryByItsNumber() {
        BlockedNumberEntry entry = new BlockedNumberEntry("+15550100");
        // With index 3, component14 returns the entry's number object itself, not a copy, which is
        // why assertSame is used.
        assertSame(entry.number, BlockedNumberComposables.component14.invoke(3, entry));
        assertSame(kotlin.Unit.INSTANCE, BlockedNumberActions.action3.invoke());
        // action16 creates a state holder whose initial value is an empty set.
        assertEquals(java.util.Collections.emptySet(), ((P.h1_2) BlockedNumberActions.action16.invoke()).getValue());
    }

    @Test(expected = NullPointerException.class)
    public void aListItemWithoutScopeThrows() {
        // item4 needs its scope; passing null ends in a NullPointerException.
        show((c, ch) -> BlockedNumberListItems.item4.invoke(null, c, 0));
    }
}
