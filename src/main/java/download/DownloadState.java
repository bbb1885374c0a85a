/*
 * Holds static flags. isStopped reads the stopped field for update screens and the value field
 * otherwise.
 */
package download;

/**
 * Flags shared by the download screens: a running download ends when `value` (download dialog)
 * or `stopped` (update screens) is set; `updateSkipped` marks a skipped update.
 */
public final class DownloadState {
    public static Boolean value = Boolean.FALSE;
    public static boolean stopped;
    public static Boolean updateSkipped = Boolean.FALSE;

    private DownloadState() {
    }

    /** A download checks only the flag of the screen that started it. */
    static boolean isStopped(boolean updateScreen) {
        // Boolean.TRUE.equals treats a null value as not stopped.
        return updateScreen ? stopped : Boolean.TRUE.equals(value);
    }
}
