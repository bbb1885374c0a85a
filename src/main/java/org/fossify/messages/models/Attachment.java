/*
 * Holds an MMS attachment's content URI and MIME type in final fields; getUri returns the same URI
 * as the field.
 */
package org.fossify.messages.models;

import android.net.Uri;

// One attachment of an MMS: where its data is and its MIME type.
public final class Attachment {
    public final Uri uri;
    public final String mimetype;

    public Attachment(Uri uri, String mimetype) {
        this.uri = uri;
        this.mimetype = mimetype;
    }

    public Uri getUri() {
        return uri;
    }
}
