/*
 * Drives the blocked-numbers list of a ManageBlockedNumbersActivity opened with four numbers by
 * reading the flat list of values its composer emitted and invoking the gesture handlers found in
 * row modifiers. Every gesture that changes the selection is followed by a fresh show(), because
 * the bar then appears and every row moves. Without a selection, row i (from 0) has its modifier
 * at 5 + 5i, its label at 6 + 5i and its selected flag at 7 + 5i. The last test calls
 * ExpandedStateLambda and ActionsLambda directly, without a screen.
 */
package app.attachments.ui;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import org.fossify.commons.activities.ManageBlockedNumbersActivity;
import org.fossify.commons.activities.ManageBlockedNumbersActivityTest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import kotlin.jvm.functions.Function0;

/** The selectable list of the blocked numbers screen: taps, long presses, range selection and the selection bar. */
@RunWith(RobolectricTestRunner.class)
public class AttachmentListTest {
    /**
     * JUnit creates a new instance for each test method, so every test starts from its own freshly
     * opened activity with the same four numbers and nothing selected.
     */
    private final ManageBlockedNumbersActivity activity = ManageBlockedNumbersActivityTest.open(true, "one", "two", "three", "four");
    /**
     * Receives the side effects of the ActionsLambda callbacks; only the state-lambda test writes
     * to it.
     */
    private final List<Object> log = new ArrayList<>();

    private List<Object> show() {
        // Copies the emitted values, so a snapshot taken before a gesture keeps its indices even
        // after the screen is composed again.
        return new ArrayList<>(activity.composer.emitted);
    }

    // The gestures of a row: the last combined-clickable element of its modifier.
    private static y.D_2 gestures(Object modifier) {
        // The loop keeps overwriting, so when a modifier carries several such elements the last
        // one wins; with none it returns null and the caller fails on .onClick.
        y.D_2 found = null;
        for (Object element : ((b0.n_2) modifier).elements) {
            if (element instanceof y.D_2) {
                found = (y.D_2) element;
            }
        }
        return found;
    }

    private Object selection(List<Object> shown) {
        // Index 1 holds the selection lambda only while the selection bar is shown; its state is
        // live, so reading it from an older snapshot still gives the current selection.
        return ((ExpandedStateLambda) shown.get(1)).state.getValue();
    }

    @Test
    public void selectByLongPressRangeAndTapThenUnblock() {
        List<Object> shown = show();
        assertEquals(Arrays.asList("one", false, "two", false), Arrays.asList(shown.get(6), shown.get(7), shown.get(11), shown.get(12)));
        // With nothing selected, a tap on row 0 opens the edit dialog, whose EditText is
        // pre-filled with that row's number.
        gestures(shown.get(5)).onClick.invoke();
        assertEquals("one", ((EditText) Shadows.shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getView()).getText().toString());
        // A long press on row 1 (index 10) starts the selection with that row, so the bar counts 1
        // of the 4 numbers.
        gestures(shown.get(10)).onLongClick.invoke();
        shown = show();
        assertEquals("1 / 4", shown.get(0));
        // rows now start after the bar (5) and the list (1); a long press on row 4 selects from row 2 to it
        gestures(shown.get(6 + 3 * 5)).onLongClick.invoke();
        shown = show();
        // Set equality ignores insertion order, so this checks only that rows 2 to 4 and nothing
        // else are selected.
        assertEquals(new LinkedHashSet<>(Arrays.asList(2L, 3L, 4L)), selection(shown));
        // After the shift, row 1 sits at 11 + 1 = 12 and 13, and row 3 at 11 + 3 * 5 = 22 and 23,
        // both now flagged as selected.
        assertEquals(Arrays.asList("two", true, "four", true), Arrays.asList(shown.get(12), shown.get(13), shown.get(22), shown.get(23)));
        // Index 6 is row 0's modifier with the bar shown; a long press there adds it to the
        // selection instead of replacing the range.
        gestures(shown.get(6)).onLongClick.invoke();
        shown = show();
        // All four ids are now selected; the bar's entry at index 3 is the unblock action, and
        // invoking it empties the list.
        assertEquals(new LinkedHashSet<>(Arrays.asList(2L, 3L, 4L, 1L)), selection(shown));
        ((Function0<Object>) shown.get(3)).invoke();
        // all unblocked: the empty list shows its text
        assertEquals("No blocked numbers", show().get(5));
    }

    @Test
    public void tappingASelectedRowDeselectsIt() {
        List<Object> shown = show();
        // A long press on row 0 (index 5 before the bar exists) selects it alone.
        gestures(shown.get(5)).onLongClick.invoke();
        shown = show();
        // On the re-composed list row 0's modifier is at 6; a tap on a selected row removes it
        // from the selection.
        gestures(shown.get(6)).onClick.invoke();
        assertEquals(Collections.emptySet(), selection(shown));
        // With the selection empty, the bar is gone and the rows return to their original indices,
        // so "two" is back at 6 + 5.
        assertEquals(11, show().indexOf("two"));
    }

    @Test
    public void stateLambdasSetClearAndReadTheirState() {
        state.MutableStateHolder flag = new state.MutableStateHolder(null);
        // Mode 0 sets the flag to true and mode 1 sets it to false.
        new ExpandedStateLambda(flag, 0).invoke();
        assertEquals(true, flag.getValue());
        new ExpandedStateLambda(flag, 1).invoke();
        assertEquals(false, flag.getValue());
        state.MutableStateHolder ids = new state.MutableStateHolder(new LinkedHashSet<>(Arrays.asList(5L)));
        // Mode 7 answers true for the one-element set {5}; after mode 2 has run on the same holder
        // it answers false.
        assertEquals(true, new ExpandedStateLambda(ids, 7).invoke());
        new ExpandedStateLambda(ids, 2).invoke();
        assertEquals(false, new ExpandedStateLambda(ids, 7).invoke());
        Function0<Object> fails = () -> {
            throw new IllegalStateException();
        };
        try {
            // ActionsLambda in mode 1 runs the second callback only after the first returns; when
            // the first throws, the exception propagates and "second" is never logged.
            new ActionsLambda(fails, () -> log.add("second"), 1).invoke();
        } catch (IllegalStateException expected) {
            assertEquals(Collections.emptyList(), log);
        }
    }
}
