/*
 * Stand-in for a renamed library helper class (com.bumptech.glide.c): size text, the
 * invalid-applier error and a packed (width, height) size.
 */
package com.bumptech.glide;

public final class c_2 {
    private c_2() {
    }

    public static String S(Long bytes) {
        return FileSizeFormatter.formatSize(bytes);
    }

    /** Width and height packed into one long, width in the high 32 bits. */
    public static long g(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    public static void c0() {
        throw new IllegalStateException("Invalid applier");
    }
}
