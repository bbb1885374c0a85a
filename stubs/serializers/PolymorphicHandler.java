// Stand-in for the polymorphic serializer of a base class.
package serializers;

public class PolymorphicHandler {
    public final Class<?> baseClass;

    public PolymorphicHandler(Class<?> baseClass) {
        this.baseClass = baseClass;
    }
}
