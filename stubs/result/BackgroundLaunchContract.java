// Stand-in for the activity-result contract that starts a foreground service.
package result;

public final class BackgroundLaunchContract {
}
