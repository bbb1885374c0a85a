// Stand-in for the Kotlin runtime's bound property reference: the receiver it reads.
package runtime;

public abstract class BoundPropertyRef implements references.PropertyRef {
    public final Object receiver;

    public BoundPropertyRef(Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
    }

    public abstract Object get();
}
