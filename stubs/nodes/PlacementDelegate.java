// Stand-in for a measure result whose placeChildren places the given children in order.
package nodes;

import java.util.List;

public class PlacementDelegate {
    public final LayoutDelegate parent;
    public final List<androidx.compose.ui.node.a_2> toPlace;

    public PlacementDelegate(LayoutDelegate parent, List<androidx.compose.ui.node.a_2> toPlace) {
        this.parent = parent;
        this.toPlace = toPlace;
    }

    public PlacementDelegate measureResult() {
        return this;
    }

    public void placeChildren() {
        for (androidx.compose.ui.node.a_2 child : toPlace) {
            child.J.lookaheadDelegate.place(parent);
        }
    }
}
