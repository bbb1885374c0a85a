// Stand-in for a node's lookahead pass delegate: its place order and whether it is placed.
package nodes;

public final class PassDelegate {
    public final LayoutDelegate owner;
    public int placeOrder = Integer.MAX_VALUE;
    public int previousOrder = Integer.MAX_VALUE;
    public int measuredByParent = 2;
    public boolean placed;
    public boolean usedDuringParentLayout;
    public boolean previousUsedDuringParentLayout;

    public PassDelegate(LayoutDelegate owner) {
        this.owner = owner;
    }

    // Placed by the parent: takes the parent's next place order.
    public void place(LayoutDelegate parent) {
        placeOrder = parent.nextPlaceOrder++;
        placed = true;
    }

    public void markNotPlaced() {
        placed = false;
    }

    public void forEachChildOwner(ChildActions action) {
        for (androidx.compose.ui.node.a_2 child : owner.node.childList) {
            action.apply(child.J.lookaheadDelegate);
        }
    }

    public Coordinator innerCoordinator() {
        return owner.node.I.inner;
    }
}
