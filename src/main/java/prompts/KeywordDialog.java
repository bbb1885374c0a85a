/*
 * Loads and saves JSON objects as files in the data folder that DownloadPrefs reports.
 * getJsonObject records the name it reads, and saveJsonObject writes under that recorded name. A
 * read must therefore come before a save, and one instance edits only one object at a time.
 * resolveDatabasePath returns paths in a databases subfolder of the same data folder.
 */
package prompts;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import prefs.DownloadPrefs;

/**
 * Named JSON objects kept as NAME.json files in the data location. saveJsonObject writes the
 * object under the name last read.
 */
public final class KeywordDialog {
    private final Context context;
    /**
     * Set only by getJsonObject; saveJsonObject depends on it.
     */
    private String name;

    public KeywordDialog(Context context) {
        this.context = context;
    }

    private File fileOf(String name) {
        return new File(DownloadPrefs.getDataLocation(context), name + ".json");
    }

    /** The object stored under name, empty when there is none or it can't be read. */
    public JSONObject getJsonObject(String name) {
        this.name = name;
        File file = fileOf(name);
        if (!file.isFile()) {
            return new JSONObject();
        }
        try (FileInputStream in = new FileInputStream(file)) {
            // The whole file is read into one buffer sized from its length.
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                // read returns -1 at end of stream; if the file shrank after its length was taken,
                // only the bytes read are parsed.
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return new JSONObject(new String(bytes, 0, read, StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            // A missing, unreadable or malformed file all give an empty object, so a later save
            // replaces a malformed file.
            return new JSONObject();
        }
    }

    public JSONObject getJson(String name) {
        return getJsonObject(name);
    }

    public void saveJsonObject(JSONObject object) {
        File file = fileOf(name);
        // Creates the data folder first if it doesn't exist yet, e.g. after a new location has
        // been chosen.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(object.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // A failed write is only logged, and the caller isn't told.
            e.printStackTrace();
        }
    }

    /** Where the database of that name goes in the data location; its folder is made. */
    public String resolveDatabasePath(String fileName) {
        File dir = new File(DownloadPrefs.getDataLocation(context), "databases");
        dir.mkdirs();
        return new File(dir, fileName).getPath();
    }
}
