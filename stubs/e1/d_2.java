/* Stand-in for the support library's ContextCompat (renamed e1.d): the external cache folders. */
package e1;

import android.content.Context;

import java.io.File;

public final class d_2 {
    private d_2() {
    }

    public static File[] a(Context context) {
        return context.getExternalCacheDirs();
    }
}
