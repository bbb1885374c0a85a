package base;

// Marks an app screen that background jobs report back to.
public interface ActivityContext {
}
