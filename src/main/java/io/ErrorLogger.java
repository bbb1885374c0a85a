/*
 * Closes a resource the way try-with-resources does, so a close failure never hides the error that
 * ended the block.
 */
package io;

import java.io.Closeable;
import java.io.IOException;

public final class ErrorLogger {
    // Closes the stream; a failure while closing after an earlier error is added to that error.
    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        // With no earlier error, a failure to close is the only error, so close() throws straight
        // to the caller.
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
