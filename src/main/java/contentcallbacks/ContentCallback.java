/*
 * Interface through which content committed by an input method is handed over, together with its
 * flags and an extra bundle.
 */
package contentcallbacks;

import android.os.Bundle;

import compat.InputContentWrapper;

/** Takes content committed by an input method; true when it was consumed. */
public interface ContentCallback {
    boolean performReceiveContent(InputContentWrapper inputContentInfo, int flags, Bundle bundle);
}
