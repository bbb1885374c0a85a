// Stand-in for the input-method service of a view.
package input;

import android.view.View;

public class InputMethodHost {
    public final View view;

    public InputMethodHost(View view) {
        this.view = view;
    }
}
