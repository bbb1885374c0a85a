/*
 * Receives an intent in two calls, handleIntent and then postHandleIntent, each given the context,
 * the intent and a position.
 */
package receivers;

import android.content.Context;
import android.content.Intent;

// Handles an intent in two steps, the second after the first is done.
public interface IntentHandler {
    void handleIntent(Context context, Intent intent, int position);

    void postHandleIntent(Context context, Intent intent, int position);
}
