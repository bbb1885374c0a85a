// Stand-in for a descriptor builder block (kind 18: the polymorphic descriptor's "type" and
// "value" elements).
package builders;

import descriptors.BuiltDescriptor;
import descriptors.Descriptor;
import functions.ResultListener;
import serializers.PolymorphicHandler;

public final class BuilderAction implements ResultListener {
    public final int kind;
    public final Object target;

    public BuilderAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(Object result) {
        BuiltDescriptor descriptor = (BuiltDescriptor) result;
        String baseName = ((PolymorphicHandler) target).baseClass.getSimpleName();
        descriptor.element("type", new BuiltDescriptor("kotlin.String", "STRING", new Descriptor[0]));
        descriptor.element("value", new BuiltDescriptor("kotlinx.serialization.Polymorphic<" + baseName + ">", "CONTEXTUAL", new Descriptor[0]));
    }
}
