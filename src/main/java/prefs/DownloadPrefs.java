/*
 * Reads and writes download and data-location settings in the default SharedPreferences. Each
 * getter fetches the preferences anew and falls back to a fixed default when its key is missing.
 * getSavedPath, getDownloadDir and getStorageMode only return another getter's value. The data
 * location depends on both an index and a path, and index 0 always means the app's files folder,
 * whatever path is stored.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;

import org.json.JSONObject;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Where downloads and app data go, kept in the default preferences, and the request headers of a
 * download or update request.
 */
public final class DownloadPrefs {
    /** The "user_configs" JSON, loaded once by the data location screen. */
    public static JSONObject userConfigs;

    /** Extra request headers. */
    public final Map<String, String> headers = new LinkedHashMap<>();

    /**
     * Fetched on every call, so a value written with apply is seen by the next getter.
     */
    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    /** The update server's base address (setting "update_server"). */
    public static String getUpdateServer(Context context) {
        return prefs(context).getString("update_server", "");
    }

    /** The host part of an address, for the Host header; "" when it has none. */
    public static String hostOf(String uri) {
        // An address without a host part, such as "files/a", gives a null host, which is returned
        // as "".
        String host = Uri.parse(uri).getHost();
        return host == null ? "" : host;
    }

    /** The folder downloads are kept in; "" means the app's files folder. */
    public static String getDownloadFolder(Context context) {
        return prefs(context).getString("download_folder", "");
    }

    public static String getSavedPath(Context context) {
        return getDownloadFolder(context);
    }

    /** The download folder, the app's files folder when none is set. */
    public static String getPrimaryDir(Context context) {
        String folder = getDownloadFolder(context);
        // An unset folder falls back to getFilesDir; a set folder is returned as stored.
        return "".equals(folder) ? context.getFilesDir().getPath() : folder;
    }

    public static String getDownloadDir(Context context) {
        return getPrimaryDir(context);
    }

    /** 0 keeps finished downloads in the download folder, any other value in the custom folder. */
    public static int getStorageType(Context context) {
        return prefs(context).getInt("download_storage", 0);
    }

    public static int getStorageMode(Context context) {
        return getStorageType(context);
    }

    public static String getCustomDir(Context context) {
        return prefs(context).getString("download_custom_dir", "");
    }

    /** 0 downloads files into the cache folder, n into the n-th external files folder. */
    public static int getSavedCount(Context context) {
        return prefs(context).getInt("download_dir_index", 0);
    }

    /** The first external storage folder with a trailing slash, or "" when there is none. */
    public static String getFirstSDPath(Context context) {
        File dir = context.getExternalFilesDir(null);
        // getExternalFilesDir returns null when shared storage isn't available.
        return dir == null ? "" : dir.getPath() + "/";
    }

    /** The index of the data location: 0 the app's own storage, n the n-th external files folder. */
    public static int getDataIndex(Context context) {
        return prefs(context).getInt("data_location_index", 0);
    }

    /** The folder that holds the app's data (its JSON stores, databases and backups). */
    public static String getDataLocation(Context context) {
        // Index 0 ignores any stored path.
        if (getDataIndex(context) == 0) {
            return context.getFilesDir().getPath();
        }
        // A non-zero index with no stored path also falls back to the files folder.
        return prefs(context).getString("data_location", context.getFilesDir().getPath());
    }

    public static void setDataLocation(Context context, int index, String path) {
        // Index and path go in one edit so they always change together; apply writes them to disk
        // asynchronously.
        prefs(context).edit().putInt("data_location_index", index).putString("data_location", path).apply();
    }
}
