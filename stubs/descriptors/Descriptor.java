// Stand-in for the serialization library's description of a serialized type.
package descriptors;

public interface Descriptor {
    String getSerialName();
}
