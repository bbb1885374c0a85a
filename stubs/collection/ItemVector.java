// Stand-in for the runtime's mutable vector: content holds size items.
package collection;

public final class ItemVector {
    public final Object[] content;
    public final int size;

    public ItemVector(Object[] content) {
        this.content = content;
        this.size = content.length;
    }
}
