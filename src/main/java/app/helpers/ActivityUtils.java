/*
 * A holder that cannot be instantiated; prepareFinish only calls
 * support.ActivityUtils.notifyRefresh, so it has to run before the screen finishes.
 */
package app.helpers;

/** Before a thread screen closes: the screens that list conversations reload them. */
public final class ActivityUtils {
    private ActivityUtils() {
    }

    public static void prepareFinish() {
        support.ActivityUtils.notifyRefresh();
    }
}
