package listeners;

import android.view.View;

// Follows a view being attached to and detached from its window.
public interface AttachListener extends View.OnAttachStateChangeListener {
}
