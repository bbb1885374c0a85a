// Stand-in for the Kotlin runtime's captured variable holder.
package runtime;

public final class ObjectHolder {
    public Object element;
}
