/*
 * Carries a result back to a screen or an adapter on the UI thread. target, first and second are
 * untyped and are cast according to kind.
 */
package uitasks;

import java.util.ArrayList;

import org.fossify.messages.activities.NewConversationActivity;

import conversations.ConversationsAdapter;
import entities.ConversationHolder;
import kotlin.jvm.functions.Function0;

// UI-thread result: kind 6 the new conversation screen's suggestions, kind 7 a renamed conversation.
public final class UiTask implements Runnable {
    public final Object target;
    public final Object first;
    public final Object second;
    public final int kind;

    public UiTask(Object target, Object first, Object second, int kind) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Only 6 is tested, so every other kind, 7 included, takes the rename branch. That branch
        // passes first and second to updateConversation in that order. For kind 6, the callback in
        // second runs only after the suggestions are set.
        if (kind == 6) {
            ((NewConversationActivity) target).setupSuggestions((ArrayList) first);
            ((Function0<Object>) second).invoke();
        } else {
            ((ConversationsAdapter) target).updateConversation((ConversationHolder) first, (ConversationHolder) second);
        }
    }
}
