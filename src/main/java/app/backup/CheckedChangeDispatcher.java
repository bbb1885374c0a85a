/*
 * Handles a checked-state change in one of three ways, chosen by the int given at construction,
 * and casts the stored callback to match. Values 0 and 1 make two switches on a SettingActivity
 * exclusive of each other. Any other value treats the callback as a Chip, updates the Chip's group
 * and then forwards the event. The two constructor arguments must agree, because a wrong callback
 * type fails with a ClassCastException when the event arrives.
 */
package app.backup;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import callbacks.ContextCallback;
import logging.ErrorLogger;
import miveren.hlibs.android.activity.SettingActivity;
import chipgroup.ChipDelegate;
import chipgroup.ChipGroupController;

public final class CheckedChangeDispatcher implements CompoundButton.OnCheckedChangeListener {
    public final int __bundle__;
    public final KeyEvent.Callback input;

    public CheckedChangeDispatcher(KeyEvent.Callback callback, int checkListener) {
        this.__bundle__ = checkListener;
        this.input = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking one switch disables the other and passes 2 or 3 to ErrorLogger.setMode.
        // Unchecking either switch re-enables its partner and passes 1, so at most one switch can
        // be on at a time.
        switch (__bundle__) {
            case 0:
                SettingActivity activity = ((SettingActivity) input);
                if (isChecked) {
                    ErrorLogger.setMode(activity,2);
                    activity.secondarySwitch.setEnabled(false);
                } else {
                    activity.secondarySwitch.setEnabled(true);
                    ErrorLogger.setMode(activity,1);
                }
            break;

            case 1:
                activity = ((SettingActivity) input);
                if (isChecked) {
                    ErrorLogger.setMode(activity,3);
                    activity.primarySwitch.setEnabled(false);
                } else {
                    activity.primarySwitch.setEnabled(true);
                    ErrorLogger.setMode(activity,1);
                }
            break;

            default:
                Chip chip = ((Chip)input);
                boolean changed = false;
                ChipDelegate delegate = chip.v;
                int checkedId;
                // A chip with no delegate in v skips the group bookkeeping but still reaches the
                // forwarding below.
                if (delegate != null) {
                    ContextCallback callback = (ContextCallback)delegate;
                    ChipGroupController chipgroupController = (ChipGroupController)callback.owner;
                    // The id is read before check or uncheck runs, so uncheck gets the group's
                    // selection as it stood before this change.
                    checkedId = chipgroupController.checkedId;
                    if (isChecked) {
                        changed = chipgroupController.check(chip);
                    } else {
                        changed = chipgroupController.uncheck(chip, checkedId);
                    }

                    // The group is notified only when check or uncheck reports that its selection
                    // really changed.
                    if (changed) {
                        ((ChipGroupController) callback.owner).notifyChange();
                    }
                }

                CompoundButton.OnCheckedChangeListener listener = ((Chip)input).u;
                if (listener != null) {
                    listener.onCheckedChanged(buttonView, isChecked);
                }
            break;
        }
    }
}
