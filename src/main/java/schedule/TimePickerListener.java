/*
 * Holds a scheduled message's moment in epoch milliseconds. setTime moves it to a chosen clock
 * time on the same day, and isValid compares it with now.
 */
package schedule;

import java.util.Calendar;

/** The date and time chosen for a scheduled message; valid when it lies in the future. */
public final class TimePickerListener {
    public final Callback callback;
    public long dateTime;

    public TimePickerListener(long dateTime, Callback callback) {
        this.dateTime = dateTime;
        this.callback = callback;
    }

    /**
     * Keeps the day and the milliseconds, sets hour and minute, and zeroes the seconds:
     * 10:15:42.500 with setTime(9, 30) becomes 09:30:00.500.
     */
    public void setTime(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dateTime);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        dateTime = calendar.getTimeInMillis();
    }

    public boolean isValid() {
        // The test is strictly later, so a time equal to the current millisecond is refused.
        return dateTime > System.currentTimeMillis();
    }

    public interface Callback {
        void call(Object dateTime);
    }
}
