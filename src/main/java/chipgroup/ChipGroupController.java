/*
 * Tracks the checked chip of a group by its view id, with View.NO_ID meaning none. check records
 * the new id and unchecks the chip that was checked before, while uncheck clears the id only when
 * the chip matches the id passed in. Neither calls notifyChange, so callers must call it
 * themselves after either one to tell the listener.
 */
package chipgroup;

import android.view.View;
import android.widget.CompoundButton;

/** Single choice among chips: checking one unchecks the one checked before. */
public final class ChipGroupController {
    public final View group;
    public int checkedId = View.NO_ID;
    public CompoundButton.OnCheckedChangeListener listener;

    public ChipGroupController(View group) {
        this.group = group;
    }

    /** Makes the chip the checked one; false when it already was. */
    public boolean check(CompoundButton chip) {
        int id = chip.getId();
        if (id == checkedId) {
            return false;
        }
        // The previous chip is found before checkedId is overwritten. If it is no longer in the
        // group, findViewById gives null and nothing is unchecked.
        View previous = checkedId == View.NO_ID ? null : group.findViewById(checkedId);
        // checkedId is updated before the old chip is unchecked, so code triggered by that
        // unchecking already sees the new choice.
        checkedId = id;
        if (previous instanceof CompoundButton) {
            ((CompoundButton) previous).setChecked(false);
        }
        return true;
    }

    /** Clears the choice when the chip was the checked one (id before this event). */
    public boolean uncheck(CompoundButton chip, int previousId) {
        // Example: uncheck(chip 7, 5) returns false and changes nothing, while uncheck(chip 5, 5)
        // resets the choice to NO_ID.
        if (chip.getId() != previousId) {
            return false;
        }
        checkedId = View.NO_ID;
        return true;
    }

    /** Tells the group's listener which chip is checked now. */
    public void notifyChange() {
        if (listener != null) {
            View checked = checkedId == View.NO_ID ? null : group.findViewById(checkedId);
            // With no chip checked, the listener receives a null button and false.
            listener.onCheckedChanged((CompoundButton) checked, checked != null);
        }
    }
}
