/*
 * Mutable pair: the thread id and title can both be reassigned after construction.
 */
package models;

/** One row of a list of conversations: its thread and title. */
public class ThreadItem {
    public long threadId;
    public String title;

    public ThreadItem(long threadId, String title) {
        this.threadId = threadId;
        this.title = title;
    }
}
