/* Stand-in for a renamed library helper class (com.bumptech.glide.c): size text and the invalid-applier error. */
package com.bumptech.glide;

public final class c_2 {
    private c_2() {
    }

    public static String S(Long bytes) {
        return FileSizeFormatter.formatSize(bytes);
    }

    public static void c0() {
        throw new IllegalStateException("Invalid applier");
    }
}
