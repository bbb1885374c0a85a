package models;

/** One row of a contact list: the contact's thread. */
public final class ThreadItem {
    public final long threadId;
    public final String title;

    public ThreadItem(long threadId, String title) {
        this.threadId = threadId;
        this.title = title;
    }
}
