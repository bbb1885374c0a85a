/*
 * Reads a colour resource by id, resolved against the context's current theme.
 */
package util;

import android.content.Context;

/**
 * Colour resources read through the context's theme.
 */
public final class ColorResolver {
    private ColorResolver() {
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
