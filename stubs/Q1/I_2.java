/* Stand-in for the item touch helper's gesture listener (renamed Q1.I); a is whether it still reacts. */
package Q1;

import android.view.GestureDetector;

/**
 * No gesture callbacks are overridden, so a long press starts no drag here.
 */
public final class I_2 extends GestureDetector.SimpleOnGestureListener {
    public boolean a = true;
    public final K helper;

    public I_2(K helper) {
        this.helper = helper;
    }
}
