// Stand-in for the composable runtime's composer under its readable name: the same composer as
// P.q_2, with the readable member names its callers use.
package composer;

import nodes.NodeFactory;

public class UiComposerImpl extends P.q_2 implements UiComposer {
    public final Object applier = new NodeApplier();

    public final void startReplaceableGroup(int key) {
        V(key);
    }

    public final void endReplaceableGroup(boolean ignored) {
        t(ignored);
    }

    public final Object rememberedValue() {
        return L();
    }

    public final void updateRememberedValue(Object value) {
        g0(value);
    }

    public final boolean changed(Object value) {
        return f(value);
    }

    public final boolean changedLong(long value) {
        return f(value);
    }

    public final boolean changedInt(int value) {
        return f(value);
    }

    public final boolean changedFloat(float value) {
        return f(value);
    }

    public final boolean changedBoolean(boolean value) {
        return f(value);
    }

    public final boolean getSkipping() {
        return B();
    }

    public final void skipToGroupEnd() {
        Q();
    }

    public final LocalMap currentCompositionLocalMap() {
        return new LocalMap(locals);
    }

    // A layout node is a group of its own, closed by ComposeUpdater.endGroups.
    public final void startReusableNode() {
        V(125);
    }

    // The node being built, kept in the slot after the node group's start.
    public Object node;

    public final void createNode(NodeFactory factory) {
        node = factory.create();
        updateRememberedValue(node);
    }

    public final void useNode() {
        node = rememberedValue();
    }
}
