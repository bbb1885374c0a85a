/*
 * Immutable listing entry: path, name, directory flag, child count, size and last-modified time,
 * all fixed when it is built.
 */
package models;

// A file or folder of a listing.
public final class FileItem {
    public final String path;
    public final String name;
    public final boolean isDirectory;
    public final int childrenCount;
    public final long size;
    public final long lastModified;

    public FileItem(String path, String name, boolean isDirectory, int childrenCount, long size, long lastModified) {
        this.path = path;
        this.name = name;
        this.isDirectory = isDirectory;
        this.childrenCount = childrenCount;
        this.size = size;
        this.lastModified = lastModified;
    }
}
