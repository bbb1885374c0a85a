/*
 * Classifies storage paths: which volume a path is on, whether it falls under an Android/data or
 * Android/obb folder, and the document ID and stored tree grant for it. sdCardPath feeds
 * isExternal, getTreePath and getDocumentId, and it is worked out again from the context on every
 * call. getTreePath in turn drives isSafRestrictedPath and getTreeUriString. countChildren reads a
 * granted tree through the content resolver.
 */
package storage;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;

import java.io.File;

import helpers.PreferenceHolder;

// Path rules: plain access, SD card, OTG and the Android/data and Android/obb folders opened through a tree.
public final class FileChecks {
    /**
     * A plain java.io check; context is not read.
     */
    public static boolean canWrite(Context context, String path) {
        return new File(path).canWrite();
    }

    public static boolean isReadable(Context context, String path) {
        return new File(path).canRead();
    }

    public static String internalPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    // The SD card root, from the app's second external folder; empty without a card.
    public static String sdCardPath(Context context) {
        // Index 0 is the primary storage folder, so the scan starts at 1 and takes the first
        // non-null entry.
        File[] dirs = context.getExternalFilesDirs(null);
        for (int i = 1; i < dirs.length; i++) {
            if (dirs[i] != null) {
                String path = dirs[i].getAbsolutePath();
                int cut = path.indexOf("/Android/data");
                // "/storage/ABCD-1234/Android/data/pkg/files" gives "/storage/ABCD-1234"; a path
                // without that segment is returned whole.
                return cut > 0 ? path.substring(0, cut) : path;
            }
        }
        return "";
    }

    public static boolean isExternal(Context context, String path) {
        String sdCard = sdCardPath(context);
        // The emptiness test is needed because every path starts with "", so without it every path
        // would count as external when no card is present.
        return !sdCard.isEmpty() && path.startsWith(sdCard);
    }

    public static boolean isSafRestrictedPath(Context context, String path) {
        // A path counts as restricted only on API level 30 and later, and only inside a folder
        // that getTreePath finds.
        return Build.VERSION.SDK_INT >= 30 && getTreePath(context, path) != null;
    }

    public static boolean isOtgPath(Context context, String path) {
        return path.startsWith("otg:");
    }

    // The Android/data or Android/obb folder that holds path, or null.
    public static String getTreePath(Context context, String path) {
        for (String root : new String[]{internalPath(), sdCardPath(context)}) {
            for (String folder : new String[]{"/Android/data", "/Android/obb"}) {
                String tree = root + folder;
                // An empty root is skipped so that a missing card cannot match a bare
                // "/Android/data". The "/" suffix keeps "/Android/database" from matching
                // "/Android/data". Internal storage is tried first, so
                // "<internal>/Android/data/app/x" returns "<internal>/Android/data".
                if (!root.isEmpty() && (path.equals(tree) || path.startsWith(tree + "/"))) {
                    return tree;
                }
            }
        }
        return null;
    }

    // The document tree granted for path's restricted folder, or "" when none was granted.
    public static String getTreeUriString(Context context, String path) {
        String tree = getTreePath(context, path);
        // Grants are stored per folder root under "tree_uri_" plus that root, so every path inside
        // one folder shares a single grant.
        return tree == null ? "" : new PreferenceHolder(context).prefs.getString("tree_uri_" + tree, "");
    }

    // For example "primary:Android/data/app" for an internal path.
    public static String getDocumentId(Context context, String path) {
        String internal = internalPath();
        if (path.startsWith(internal)) {
            // Strips the internal root and one leading slash: "<internal>/Android/data/app" gives
            // "primary:Android/data/app".
            return "primary:" + path.substring(internal.length()).replaceFirst("^/", "");
        }
        String sdCard = sdCardPath(context);
        // Any other path is treated as being on the SD card, and the card root's last segment
        // names the volume: "/storage/ABCD-1234/Music" gives "ABCD-1234:Music".
        String volume = sdCard.substring(sdCard.lastIndexOf('/') + 1);
        return volume + ":" + path.substring(sdCard.length()).replaceFirst("^/", "");
    }

    public static int countChildren(Context context, String treePath, Uri treeUri, String documentId, boolean showHidden) {
        // Lists the children of documentId inside the granted tree; treePath is not read.
        Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, documentId);
        int count = 0;
        try (Cursor cursor = context.getContentResolver().query(children, new String[]{DocumentsContract.Document.COLUMN_DISPLAY_NAME}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                // Names that start with a dot count as hidden and are left out unless showHidden
                // is set.
                if (showHidden || !cursor.getString(0).startsWith(".")) {
                    count++;
                }
            }
        } catch (Exception e) {
            // A failed query gives 0, the same as an empty folder, and a null cursor also ends
            // with 0.
            return 0;
        }
        return count;
    }
}
