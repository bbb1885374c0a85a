/*
 * Writes an ExtendableSavedState that holds two named Bundles into a Parcel, then rewinds the
 * Parcel and reads it back through CREATOR. The test then checks the count, key order and Bundle
 * contents, and that the super state comes back as the very same EMPTY_STATE object.
 */
package state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.os.Parcel;
import android.view.AbsSavedState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtendableSavedStateTest {
    @Test
    public void parcelRoundTripKeepsKeysAndBundles() {
        ExtendableSavedState state = new ExtendableSavedState(AbsSavedState.EMPTY_STATE);
        Bundle first = new Bundle();
        first.putInt("count", 3);
        Bundle second = new Bundle();
        second.putString("name", "fab");
        state.states.put("first", first);
        state.states.put("second", second);

        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // After writing, the position is at the end of the data; reading without this rewind would
        // start there.
        parcel.setDataPosition(0);
        ExtendableSavedState read = ExtendableSavedState.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(2, read.states.size);
        // "first" sorts before "second" too, so these checks cannot tell insertion order from
        // sorted order.
        assertEquals("first", read.states.keyAt(0));
        assertEquals(3, ((Bundle) read.states.valueAt(0)).getInt("count"));
        assertEquals("second", read.states.keyAt(1));
        assertEquals("fab", ((Bundle) read.states.valueAt(1)).getString("name"));
        assertSame(AbsSavedState.EMPTY_STATE, read.getSuperState());
    }
}
