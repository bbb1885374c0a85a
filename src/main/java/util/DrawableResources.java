/*
 * Resolves a drawable resource through a context, styled by that context's theme.
 */
package util;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Loads a drawable resource. */
public final class DrawableResources {
    private DrawableResources() {
    }

    public static Drawable load(Context context, int id) {
        // An unknown id throws Resources.NotFoundException.
        return context.getDrawable(id);
    }
}
