/*
 * Stores the given JSON object as it is and always reports MMS, so a reader can cast by getType.
 */
package entities;

import org.json.JSONObject;

// An MMS of a backup file: the system store's columns plus "addresses" and "parts" arrays.
public final class MmsPayload extends BackupItem {
    public final JSONObject values;

    public MmsPayload(JSONObject values) {
        this.values = values;
    }

    @Override
    public MessageKind getType() {
        return MessageKind.MMS;
    }
}
