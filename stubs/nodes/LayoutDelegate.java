// Stand-in for a layout node's layout delegate: hands out place orders to the children.
package nodes;

public final class LayoutDelegate {
    public final androidx.compose.ui.node.a_2 node;
    public final PassDelegate lookaheadDelegate = new PassDelegate(this);
    public int nextPlaceOrder;

    public LayoutDelegate(androidx.compose.ui.node.a_2 node) {
        this.node = node;
    }
}
