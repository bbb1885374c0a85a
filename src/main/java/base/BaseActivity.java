package base;

// An app screen that can start other screens for a result.
public abstract class BaseActivity extends activities.ActivityContext {
}
