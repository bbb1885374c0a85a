/*
 * Answers an access request for a folder reached through a storage tree. When access is granted
 * and a tree uri is known for the path, it walks from the tree root down the path's remaining
 * segments, lists the children and turns each one into a FileItem. The callback always gets a
 * list, empty when access was refused, no tree was known or the folder wasn't found.
 */
package handlers;

import android.net.Uri;

import java.util.ArrayList;

import dialogs.FileLister;
import documents.StorageDocument;
import documents.TreeDocument;
import functions.ResultListener;
import models.FileItem;
import storage.FileChecks;

// Answer of the access request for a restricted folder (kind 23): once granted it is listed through its tree.
public final class ContextCallback implements ResultListener {
    public final FileLister lister;
    public final String path;
    public final ResultListener callback;
    public final int kind;

    public ContextCallback(FileLister lister, String path, ResultListener callback, int kind) {
        this.lister = lister;
        this.path = path;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onResult(Object granted) {
        ArrayList<FileItem> items = new ArrayList<>();
        String tree = FileChecks.getTreeUriString(lister.activity, path);
        // An empty tree string means no tree is known for this path, so nothing is listed.
        if (Boolean.TRUE.equals(granted) && !tree.isEmpty()) {
            StorageDocument folder = StorageDocument.fromTreeUri(lister.activity, Uri.parse(tree));
            // Example: tree path /storage/X and path /storage/X/Music/Rock give rest /Music/Rock;
            // the split yields an empty first segment, skipped below, then Music and Rock.
            String rest = path.substring(FileChecks.getTreePath(lister.activity, path).length());
            for (String segment : rest.split("/")) {
                // Once one segment is missing, folder stays null for the rest of the walk and the
                // listing is empty.
                if (!segment.isEmpty() && folder != null) {
                    folder = folder.findFile(segment);
                }
            }
            for (StorageDocument child : folder == null ? new StorageDocument[0] : folder.listFiles()) {
                String name = child.getName();
                // Nameless children are always skipped; dot-names only when hidden files are off.
                if (name == null || !lister.showHidden && name.startsWith(".")) {
                    continue;
                }
                boolean isDirectory = child.isDirectory();
                TreeDocument document = (TreeDocument) child;
                // A folder costs one more listing to count its children; size and modification
                // time come from the provider through DocumentQueries, 0 when that query fails.
                items.add(new FileItem(path + "/" + name, name, isDirectory, isDirectory ? child.listFiles().length : 0,
                        extensions.DocumentQueries.queryLong(document.context, document.uri, "_size"),
                        extensions.DocumentQueries.queryLong(document.context, document.uri, "last_modified")));
            }
        }
        callback.onResult(items);
    }
}
