/* Stand-in for the support library's ViewCompat (renamed): its view tag table and content receiving. */
package viewcompat;

import android.view.ContentInfo;
import android.view.View;

import java.util.WeakHashMap;

public final class ViewCompatHelper {
    public static final WeakHashMap tags = new WeakHashMap();

    private ViewCompatHelper() {
    }

    /** Hands the content to the view; returns the part it did not take, or null. */
    public static ContentInfo performReceiveContent(View view, ContentInfo payload) {
        return view.performReceiveContent(payload);
    }
}
