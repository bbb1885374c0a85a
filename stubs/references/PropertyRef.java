// Stand-in for the Kotlin runtime's property reference: get reads the property.
package references;

public interface PropertyRef {
    Object get();
}
