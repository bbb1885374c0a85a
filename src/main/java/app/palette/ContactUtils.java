/*
 * Captures the primary colour once, at creation, so later settings changes need a new fromContext
 * call; the private constructor makes fromContext the only way to get an instance.
 */
package app.palette;

import android.content.Context;

/**
 * The colours the user picked, read from the base settings.
 */
public final class ContactUtils {
    private final int primary;

    private ContactUtils(int primary) {
        this.primary = primary;
    }

    public static ContactUtils fromContext(Context context) {
        return new ContactUtils(helpers.ContactUtils.getBaseConfig(context).getPrimaryColor());
    }

    public int getPrimary() {
        return primary;
    }
}
