/*
 * Returns the app's external files folders on every storage volume, with the primary volume first.
 */
package compat;

import android.content.Context;

import java.io.File;

// The app's external storage folders, primary first.
public final class StorageDirs {
    public static File[] getExternalDirs(Context context) {
        // Entries can be null for a volume that is not currently available.
        return context.getExternalFilesDirs(null);
    }
}
