package contexts;

import org.fossify.messages.activities.NewConversationActivity;

// Run once the new conversation screen has its contacts and suggestions: the contacts are shown.
public final class ActivityContext implements functions.Disposable {
    public final NewConversationActivity activity;
    public final int kind;

    public ActivityContext(NewConversationActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object run() {
        activity.showContacts(activity.allContacts);
        return null;
    }
}
