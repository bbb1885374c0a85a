/*
 * A Disposable used as a callback: dispose asks the keywords activity to update its list, and it
 * does the same for every kind.
 */
package app.thread;

import org.fossify.messages.activities.ManageBlockedKeywordsActivity;

// Run after a keyword was added, edited or deleted: the keywords screen shows the new list.
public final class ManageKeywordAction implements listeners.Disposable {
    public final ManageBlockedKeywordsActivity activity;
    public final int kind;

    public ManageKeywordAction(ManageBlockedKeywordsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        activity.updateBlockedKeywords();
    }
}
