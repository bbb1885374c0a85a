package descriptors;

// Stand-in for the serialization library's description of a serialized type.
public interface Descriptor {
    String getSerialName();
}
