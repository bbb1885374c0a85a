/*
 * Stores the given JSON object as it is and always reports SMS, so a reader can cast by type.
 */
package entities;

import org.json.JSONObject;

// An SMS of a backup file, with the system store's columns.
public final class SmsPayload extends BackupItem {
    public final JSONObject values;

    public SmsPayload(JSONObject values) {
        this.values = values;
    }

    @Override
    public MessageKind getType() {
        return MessageKind.SMS;
    }
}
