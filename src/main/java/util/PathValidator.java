/*
 * Answers whether a path needs a granted document tree by passing the question on to FileChecks
 * unchanged.
 */
package util;

import android.content.Context;

import storage.FileChecks;

public final class PathValidator {
    // Android/data and Android/obb, which Android 11 and later open only through the document tree.
    public static boolean isRestricted(Context context, String path) {
        return FileChecks.isSafRestrictedPath(context, path);
    }
}
