// Stand-in for the scroll behaviour's settings.
package app.tasks;

public class ScrollConfig {
}
