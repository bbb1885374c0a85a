/*
 * Builds and shows a dialog with a date picker above a time picker, both starting from the
 * listener's dateTime, and returns a wrapper around it. Date changes are written straight back to
 * listener.dateTime. Time changes and the OK press are each routed through a ClickDispatcher, with
 * kind 22 and the picked time or kind 23 and this wrapper, and dismiss closes the wrapped dialog.
 */
package compat;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;

import com.google.android.material.timepicker.MaterialTimePicker;

import java.util.Calendar;

import app.clicks.ClickDispatcher;
import schedule.TimePickerListener;

/** The open date and time dialog of a scheduled message. */
public final class TimeDialog {
    public final Dialog dialog;

    public TimeDialog(Dialog dialog) {
        this.dialog = dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** A date and a time picker for the listener's time; a picked time goes through the time picker click, OK through the dialog's click. */
    public static TimeDialog show(Activity activity, TimePickerListener listener) {
        Calendar calendar = Calendar.getInstance();
        // The initial date and time are read from the listener once, when the dialog is built.
        calendar.setTimeInMillis(listener.dateTime);
        DatePicker date = new DatePicker(activity);
        date.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), (view, year, month, day) -> {
            // The date handler starts again from the current dateTime rather than from the initial
            // calendar. Calendar.set(year, month, day) replaces only the date, so a time already
            // picked is kept.
            Calendar chosen = Calendar.getInstance();
            chosen.setTimeInMillis(listener.dateTime);
            // month is zero-based as the picker reports it, which matches Calendar.
            chosen.set(year, month, day);
            listener.dateTime = chosen.getTimeInMillis();
        });
        TimePicker time = new TimePicker(activity);
        // TimePicker.setHour and setMinute need API level 23.
        time.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        time.setMinute(calendar.get(Calendar.MINUTE));
        // Each time change builds a fresh MaterialTimePicker from hour and minute and dispatches
        // it with kind 22 on the changed view.
        time.setOnTimeChangedListener((view, hour, minute) ->
                new ClickDispatcher(listener, 22, new MaterialTimePicker(hour, minute)).onClick(view));
        LinearLayout pickers = new LinearLayout(activity);
        pickers.setOrientation(LinearLayout.VERTICAL);
        pickers.addView(date);
        pickers.addView(time);
        // The ScrollView keeps both stacked pickers reachable when the dialog is shorter than
        // their height.
        ScrollView content = new ScrollView(activity);
        content.addView(pickers);
        // OK starts with a null listener and is rewired below. Cancel only dismisses, so any date
        // already picked stays in listener.dateTime.
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(content)
                .setPositiveButton(android.R.string.ok, null).setNegativeButton(android.R.string.cancel, null).show();
        TimeDialog timeDialog = new TimeDialog(dialog);
        // Set after show, so that a refused time leaves the dialog open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new ClickDispatcher(listener, 23, timeDialog));
        return timeDialog;
    }
}
