package compat;

/**
 * Lock shared by the resource lookups.
 */
public final class ColorResources {
    public static final Object lock = new Object();
}
