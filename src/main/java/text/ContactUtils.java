/*
 * Formats a colour as text: 0x801976D2 gives "#1976D2", with the alpha dropped.
 */
package text;

// Colour texts.
public final class ContactUtils {
    // The colour as "#RRGGBB", alpha left out.
    public static String toHex(int color) {
        return String.format("#%06X", 0xFFFFFF & color);
    }
}
