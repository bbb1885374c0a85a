// Stand-in for the bring-into-view node: the rectangle to show and the scrolling node it asks.
package relocation;

import geometry.BoundsRect;
import kotlin.jvm.functions.Function0;

public class RelocationNode {
    public final Object delegate;

    public RelocationNode(Object delegate) {
        this.delegate = delegate;
    }

    // The rectangle the provider gives, in the node's coordinates; null when it gives none.
    public static BoundsRect localRect(RelocationNode node, Object coordinates, Function0<Object> rectProvider) {
        return (BoundsRect) rectProvider.invoke();
    }
}
