package app.events;

/** Posted on the event bus after a thread screen was closed by one of its actions. */
public final class ThreadClosedEvent {
}
