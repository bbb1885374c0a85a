package keywords;

import android.widget.Toolbar;

/** Handles a menu item of a screen's toolbar. */
public interface DialogListener extends Toolbar.OnMenuItemClickListener {
}
