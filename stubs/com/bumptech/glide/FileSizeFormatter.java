/* Stand-in for the image library's byte-size text (renamed): a size in B, KB, MB or GB. */
package com.bumptech.glide;

import java.util.Locale;

public final class FileSizeFormatter {
    private FileSizeFormatter() {
    }

    public static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        double size = bytes;
        int unit = -1;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return String.format(Locale.US, "%.1f %s", size, units[unit]);
    }
}
