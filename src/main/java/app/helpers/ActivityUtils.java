package app.helpers;

/** Before a thread screen closes: the conversation list is marked for a reload. */
public final class ActivityUtils {
    public static volatile boolean conversationsChanged;

    private ActivityUtils() {
    }

    public static void prepareFinish() {
        conversationsChanged = true;
    }
}
