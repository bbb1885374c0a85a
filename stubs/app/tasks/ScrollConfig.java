package app.tasks;

// Stand-in for the scroll behaviour's settings.
public class ScrollConfig {
}
