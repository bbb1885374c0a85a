// Stand-in for the material time picker: holds the chosen hour and minute.
package com.google.android.material.timepicker;

/**
 * Unlike Material's DialogFragment picker, shows nothing.
 */
public class MaterialTimePicker {
    private final int hour;
    private final int minute;

    public MaterialTimePicker(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }
}
