/*
 * Holds one shared lock object, reachable under two names that are the same reference.
 */
package util;

/**
 * Lock shared by the resource lookups (read as lock and as value).
 */
public final class ColorResources {
    public static final Object lock = new Object();
    public static final Object value = lock;

    private ColorResources() {
    }
}
