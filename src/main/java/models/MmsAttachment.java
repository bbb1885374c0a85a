/*
 * Describes one picked attachment with its type code, content Uri, id, MIME type and file name.
 * Everything is fixed at construction except the selection flag.
 */
package models;

import android.net.Uri;

// An attachment picked for the message being written.
public final class MmsAttachment {
    public final int type;
    public final Uri uri;
    public final String id;
    public final String mimetype;
    public final String filename;
    /**
     * The only mutable field, so selection can change after the attachment is built.
     */
    public boolean selected;

    public MmsAttachment(int type, Uri uri, String id, String mimetype, String filename, boolean selected) {
        this.type = type;
        this.uri = uri;
        this.id = id;
        this.mimetype = mimetype;
        this.filename = filename;
        this.selected = selected;
    }
}
