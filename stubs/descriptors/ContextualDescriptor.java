// Stand-in for the serialization library's descriptor that also names the class it describes.
package descriptors;

public class ContextualDescriptor implements Descriptor {
    public final Descriptor original;
    public final Object kClass;

    public ContextualDescriptor(Descriptor original, Object kClass) {
        this.original = original;
        this.kClass = kClass;
    }

    @Override
    public String getSerialName() {
        // Uses kClass's toString, while the library's contextual descriptor uses the class's
        // simple name.
        return original.getSerialName() + "<" + kClass + ">";
    }
}
