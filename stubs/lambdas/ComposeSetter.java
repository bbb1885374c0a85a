// Stand-in for a node setter: keeps the value under its name in the node, only when it changed.
package lambdas;

import java.util.HashMap;

public final class ComposeSetter {
    public final String name;

    public ComposeSetter(String name) {
        this.name = name;
    }

    public static void set(composer.UiComposerImpl composer, Object value, ComposeSetter setter) {
        Object last = composer.rememberedValue();
        if (last == P.k_2.m || !last.equals(value)) {
            composer.updateRememberedValue(value);
            ((HashMap) composer.node).put(setter.name, value);
        }
    }
}
