// Stand-in for the Kotlin runtime's bound property reference: the receiver and the property's name.
package runtime;

public abstract class BoundPropertyRef implements references.PropertyRef {
    public final Object receiver;
    public final String name;

    public BoundPropertyRef(Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.name = name;
    }

    public abstract Object get();
}
