/*
 * Implements the document operations over the Storage Access Framework. listFiles queries the tree
 * for child document ids and wraps each one in a new TreeDocument with the same context. The other
 * checks each read one column of this document through DocumentQueries.queryString.
 */
package documents;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.util.ArrayList;

import extensions.DocumentQueries;

public final class TreeDocument extends StorageDocument {
    public final Context context;
    public final Uri uri;

    public TreeDocument(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    @Override
    public StorageDocument[] listFiles() {
        Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(uri, DocumentsContract.getDocumentId(uri));
        ArrayList<StorageDocument> found = new ArrayList<>();
        // Any failure during the query is swallowed, and a null cursor ends the loop. A missing or
        // unreadable folder therefore lists as an empty array instead of throwing.
        try (Cursor cursor = context.getContentResolver().query(children, new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                found.add(new TreeDocument(context, DocumentsContract.buildDocumentUriUsingTree(uri, cursor.getString(0))));
            }
        } catch (Exception ignored) {
        }
        return found.toArray(new StorageDocument[0]);
    }

    @Override
    public boolean isDirectory() {
        return DocumentsContract.Document.MIME_TYPE_DIR.equals(DocumentQueries.queryString(context, uri, DocumentsContract.Document.COLUMN_MIME_TYPE));
    }

    @Override
    public boolean exists() {
        // True only when the lookup of the document id column gives a non-null value.
        return DocumentQueries.queryString(context, uri, DocumentsContract.Document.COLUMN_DOCUMENT_ID) != null;
    }

    @Override
    public String getName() {
        return DocumentQueries.queryString(context, uri, DocumentsContract.Document.COLUMN_DISPLAY_NAME);
    }
}
