/*
 * Base for the documents of a granted tree: fromTreeUri picks the starting TreeDocument, and
 * findFile searches a listing by name.
 */
package documents;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

// A file or folder of a granted document tree.
public abstract class StorageDocument {
    public static StorageDocument fromTreeUri(Context context, Uri treeUri) {
        // A document Uri inside the tree keeps its own id, while a bare tree Uri starts at the
        // tree's root document.
        String id = DocumentsContract.isDocumentUri(context, treeUri)
                ? DocumentsContract.getDocumentId(treeUri) : DocumentsContract.getTreeDocumentId(treeUri);
        return new TreeDocument(context, DocumentsContract.buildDocumentUriUsingTree(treeUri, id));
    }

    public abstract StorageDocument[] listFiles();

    public abstract boolean isDirectory();

    public abstract boolean exists();

    public abstract String getName();

    /**
     * Returns the first child whose name equals name, or null; name must be non-null.
     */
    public StorageDocument findFile(String name) {
        for (StorageDocument child : listFiles()) {
            if (name.equals(child.getName())) {
                return child;
            }
        }
        return null;
    }
}
