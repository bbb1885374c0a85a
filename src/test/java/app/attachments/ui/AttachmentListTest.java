package app.attachments.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;

import models.AttachmentItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** C2: the selectable list from its screen: rows, taps, long presses, range selection and the selection bar. */
@RunWith(RobolectricTestRunner.class)
public class AttachmentListTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object> log = new ArrayList<>();
    private final x4.a_2 onAdd = () -> log.add("add");
    private final x4.a_2 onPick = () -> log.add("pick");
    private final I4.b_2 items = f1.b_2.b0(Arrays.asList(new AttachmentItem(1, "one"), new AttachmentItem(2, "two"),
            new AttachmentItem(3, "three"), new AttachmentItem(4, "four")));
    private final P.q_2 composer = new P.q_2();

    private List<Object> show(boolean enabled, I4.b_2 list) {
        x4.a_2 none = () -> null;
        x4.c_2 record = value -> log.add(value);
        composer.locals.put(app.messages.menu.Y_2.b, context);
        composer.compose(new AttachmentPickerContent(onAdd, none, onPick, none, none, false, enabled, true, record, false,
                value -> log.add("open " + ((AttachmentItem) value).title), list, record, record, record, 0, 0));
        return new ArrayList<>(composer.emitted);
    }

    // The gestures of a row: the last combined-clickable element of its modifier.
    private static y.D_2 gestures(Object modifier) {
        y.D_2 found = null;
        for (Object element : ((b0.n_2) modifier).elements) {
            if (element instanceof y.D_2) {
                found = (y.D_2) element;
            }
        }
        return found;
    }

    private Object selection(List<Object> shown) {
        Object first = ((ActionsLambda) shown.get(2)).second;
        return ((ExpandedStateLambda) first).state.getValue();
    }

    @Test
    public void selectByLongPressRangeAndTapThenSend() {
        List<Object> shown = show(true, items);
        assertEquals(Arrays.asList("one", false, "two", false), Arrays.asList(shown.get(2), shown.get(3), shown.get(7), shown.get(8)));
        gestures(shown.get(1)).onClick.b();
        assertEquals(Arrays.asList("open one"), log);
        gestures(shown.get(6)).onLongClick.b();
        shown = show(true, items);
        assertEquals("1", shown.get(0));
        // rows now start after the bar (3) and the list (1); a long press on row 4 selects from row 2 up to it
        gestures(shown.get(4 + 3 * 5)).onLongClick.b();
        shown = show(true, items);
        assertEquals(new LinkedHashSet<>(Arrays.asList(2L, 3L)), selection(shown));
        assertEquals(Arrays.asList("two", true, "four", false), Arrays.asList(shown.get(10), shown.get(11), shown.get(20), shown.get(21)));
        gestures(shown.get(4 + 3 * 5)).onClick.b();
        gestures(shown.get(4)).onLongClick.b();
        shown = show(true, items);
        assertEquals(new LinkedHashSet<>(Arrays.asList(2L, 3L, 4L, 1L)), selection(shown));
        ((functions.Disposable) shown.get(2)).run();
        assertEquals(new LinkedHashSet<>(Arrays.asList(2L, 3L, 4L, 1L)), log.get(1));
        assertEquals("one", show(true, items).get(2));
    }

    @Test
    public void headerWinsOverItemsAndEmptyListOffersItsAction() {
        assertEquals(Arrays.asList(context.getString(2131821488), onAdd), show(false, items).subList(1, 3));
        assertEquals(Arrays.asList(context.getString(2131821442), onPick), show(true, f1.b_2.b0(Collections.emptyList())).subList(1, 3));
        assertEquals(1, show(true, null).size());
    }

    @Test
    public void tappingASelectedRowDeselectsIt() {
        List<Object> shown = show(true, items);
        gestures(shown.get(1)).onLongClick.b();
        shown = show(true, items);
        gestures(shown.get(4)).onClick.b();
        assertEquals(Collections.emptySet(), selection(shown));
        assertEquals(7, show(true, items).indexOf("two"));
    }

    @Test
    public void stateLambdasSetClearAndReadTheirState() {
        state.MutableStateHolder flag = new state.MutableStateHolder(null);
        new ExpandedStateLambda(flag, 0).run();
        assertEquals(true, flag.getValue());
        new ExpandedStateLambda(flag, 1).run();
        assertEquals(false, flag.getValue());
        state.MutableStateHolder ids = new state.MutableStateHolder(new LinkedHashSet<>(Arrays.asList(5L)));
        assertEquals(true, new ExpandedStateLambda(ids, 7).run());
        new ExpandedStateLambda(ids, 2).run();
        assertEquals(false, new ExpandedStateLambda(ids, 7).run());
        functions.Disposable fails = () -> {
            throw new IllegalStateException();
        };
        try {
            new ActionsLambda(fails, () -> log.add("second"), 1).run();
        } catch (IllegalStateException expected) {
            assertEquals(Collections.emptyList(), log);
        }
    }
}
