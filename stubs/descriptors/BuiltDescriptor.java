// Stand-in for the serialization library's descriptor built from a name, a kind and type parameters.
package descriptors;

import java.util.ArrayList;
import java.util.List;

public class BuiltDescriptor implements Descriptor {
    public final String serialName;
    public final Object kind;
    public final Descriptor[] typeParameters;
    public final List<String> elementNames = new ArrayList<>();
    public final List<Descriptor> elementDescriptors = new ArrayList<>();

    public BuiltDescriptor(String serialName, Object kind, Descriptor[] typeParameters) {
        this.serialName = serialName;
        this.kind = kind;
        this.typeParameters = typeParameters;
    }

    /**
     * Duplicate names are accepted here, while the library's descriptor builder rejects a name
     * that is already registered.
     */
    public void element(String name, Descriptor descriptor) {
        elementNames.add(name);
        elementDescriptors.add(descriptor);
    }

    @Override
    public String getSerialName() {
        return serialName;
    }
}
