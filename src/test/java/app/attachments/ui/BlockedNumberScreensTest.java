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

/** C1: the blocked-numbers bodies run through the composer stand-in and show their strings and actions. */
@RunWith(RobolectricTestRunner.class)
public class BlockedNumberScreensTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private List<Object> show(Function2<Object, Object, Object> body) {
        P.q_2 composer = new P.q_2();
        composer.locals.put(app.messages.menu.Y_2.b, context);
        composer.compose(body);
        return composer.emitted;
    }

    private String s(int id) {
        return context.getString(id);
    }

    @Test
    public void actionBarShowsEverySectionInOrder() {
        List<Object> shown = show(new BlockedNumberComposables(8));
        List<Object> expected = Arrays.asList(BlockedNumberActions.action14,
                s(2131821047), BlockedNumberActions.action0, s(2131821516), BlockedNumberActions.action1,
                s(2131821817), BlockedNumberActions.action2, s(2131821784), BlockedNumberActions.action3,
                s(2131820831), BlockedNumberActions.action4, s(2131821852), BlockedNumberActions.action5,
                s(2131820769), BlockedNumberActions.action6, s(2131820770), BlockedNumberActions.action7,
                s(2131820768), BlockedNumberActions.action8,
                s(2131821365), BlockedNumberActions.action9, s(2131821488), BlockedNumberActions.action10,
                s(2131821442), BlockedNumberActions.action11, s(2131820831), BlockedNumberActions.action12,
                s(2131821289), "5.0.4", BlockedNumberActions.action13);
        assertEquals(expected, shown);
    }

    @Test
    public void menuEntriesKeepArrayOrder() {
        assertEquals(Arrays.asList(s(2131821853), s(2131821901), BlockedNumberActions.action15,
                s(2131821854), s(2131821902), BlockedNumberActions.action15,
                s(2131821856), s(2131821904), BlockedNumberActions.action15,
                s(2131821859), s(2131821906), BlockedNumberActions.action15), show(new BlockedNumberComposables(9)));
    }

    @Test
    public void listItemsPickTheirStringByIndex() {
        C.b_2 scope = new C.b_2();
        assertEquals(Arrays.asList(s(2131821488)), show((c, ch) -> BlockedNumberListItems.item11.invoke(scope, c, 0)));
        assertEquals(Arrays.asList(s(2131821442)), show((c, ch) -> BlockedNumberListItems.item12.invoke(scope, c, 0)));
        assertEquals(Arrays.asList(s(2131820778)), show((c, ch) -> BlockedNumberListItems.item8.invoke(new B.r_2(), c, 16)));
        assertEquals(Arrays.asList(s(2131820821)), show((c, ch) -> BlockedNumberListItems.item9.invoke(new B.r_2(), c, 16)));
        assertEquals(new ArrayList<>(), show((c, ch) -> BlockedNumberListItems.item5.invoke(scope, c, 0)));
    }

    @Test
    public void otherIndicesKeyAnEntryByItsNumber() {
        BlockedNumberEntry entry = new BlockedNumberEntry("+15550100");
        assertSame(entry.number, BlockedNumberComposables.component14.invoke(3, entry));
        assertSame(kotlin.Unit.INSTANCE, BlockedNumberActions.action3.invoke());
        assertEquals(java.util.Collections.emptySet(), ((P.h1_2) BlockedNumberActions.action16.invoke()).getValue());
    }

    @Test(expected = NullPointerException.class)
    public void aListItemWithoutScopeThrows() {
        show((c, ch) -> BlockedNumberListItems.item4.invoke(null, c, 0));
    }
}
