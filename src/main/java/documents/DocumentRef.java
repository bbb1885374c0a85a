/*
 * Wraps the Uri of a document the user picked.
 */
package documents;

import android.net.Uri;

// A document picked by the user.
public final class DocumentRef {
    public final Uri uri;

    public DocumentRef(Uri uri) {
        this.uri = uri;
    }
}
