/* Stand-in for the support library's GestureDetectorCompat (renamed h.T): wraps the platform detector. */
package h;

import android.content.Context;
import android.view.GestureDetector;

public final class T_2 {
    public final GestureDetector detector;

    public T_2(Context context, GestureDetector.OnGestureListener listener) {
        this.detector = new GestureDetector(context, listener);
    }
}
