// Stand-in for a layout node: its children, its layout delegate (J) and its node chain (I).
package androidx.compose.ui.node;

import java.util.ArrayList;
import java.util.List;

import collection.ItemVector;
import nodes.Coordinator;
import nodes.LayoutDelegate;

public class a_2 {
    public final ArrayList<a_2> childList = new ArrayList<>();
    public final LayoutDelegate J = new LayoutDelegate(this);
    public final Chain I = new Chain();

    public static final class Chain {
        public final Coordinator inner = new Coordinator();
    }

    public final ItemVector childrenVector() {
        return new ItemVector(childList.toArray());
    }

    public final List<a_2> children() {
        return childList;
    }
}
