/*
 * A no-argument callback that, when invoked, makes the new conversation screen show its full
 * contact list, taken from the activity's allContacts field.
 */
package contexts;

import org.fossify.messages.activities.NewConversationActivity;
import kotlin.jvm.functions.Function0;

// Run once the new conversation screen has its contacts and suggestions: the contacts are shown.
public final class ActivityContext implements Function0<Object> {
    public final NewConversationActivity activity;
    public final int kind;

    public ActivityContext(NewConversationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        activity.showContacts(activity.allContacts);
        // The Function0 result carries nothing and is always null.
        return null;
    }
}
