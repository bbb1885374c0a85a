/*
 * A conversation list row. copy makes a changed copy that always carries over the photo, the group
 * flag, the number and the four state flags.
 */
package entities;

// A conversation (one SMS/MMS thread) as the conversation list shows it.
public final class ConversationHolder extends models.ThreadItem {
    public String snippet;
    public long date;
    public boolean read;
    public String photoUri;
    public boolean isGroupConversation;
    public String phoneNumber;
    public boolean isScheduled;
    public boolean usesCustomTitle;
    public boolean isArchived;
    public boolean isLocal;

    public ConversationHolder(long threadId, String snippet, long date, boolean read, String title, String photoUri,
                              boolean isGroupConversation, String phoneNumber) {
        super(threadId, title);
        this.snippet = snippet;
        this.date = date;
        this.read = read;
        this.photoUri = photoUri;
        this.isGroupConversation = isGroupConversation;
        this.phoneNumber = phoneNumber;
    }

    /**
     * The title inherited from ThreadItem serves as the display name.
     */
    public String getName() {
        return title;
    }

    // A copy: an argument replaces its field when its mask bit is clear (1 snippet, 2 date, 3 title, 4 read).
    public static ConversationHolder copy(ConversationHolder c, String snippet, long date, String title, boolean read, int mask) {
        ConversationHolder copy = new ConversationHolder(c.threadId, (mask & 2) == 0 ? snippet : c.snippet,
                (mask & 4) == 0 ? date : c.date, (mask & 16) == 0 ? read : c.read, (mask & 8) == 0 ? title : c.title,
                c.photoUri, c.isGroupConversation, c.phoneNumber);
        copy.isScheduled = c.isScheduled;
        copy.usesCustomTitle = c.usesCustomTitle;
        copy.isArchived = c.isArchived;
        copy.isLocal = c.isLocal;
        return copy;
    }
}
