/*
 * Casts each removed item to a JSONObject and uses its "label" value as the key in the stored
 * object, so labels must be unique for one removal to drop exactly one place.
 */
package locations;

import org.json.JSONObject;

import prompts.KeywordDialog;

import removal.RemovalListener;

/** Drops a removed place from the saved "custom_locations" and stores the rest. */
public final class SavedLocationsCallback implements RemovalListener {
    public final KeywordDialog store;

    public SavedLocationsCallback(JSONObject locations, KeywordDialog store) {
        this.store = store;
    }

    @Override
    public void onUpdate(Object item) {
        // Read again: places added since the list was built are kept.
        JSONObject current = store.getJson("custom_locations");
        current.remove(((JSONObject) item).optString("label"));
        store.saveJsonObject(current);
    }
}
