// Stand-in for the layout-node constructor and setters. A node is a plain map of what was set on it.
package nodes;

import java.util.HashMap;

public final class NodeSetters {
    public static final NodeFactory constructor = HashMap::new;
    public static final lambdas.ComposeSetter setMeasurePolicy = new lambdas.ComposeSetter("measurePolicy");
    public static final lambdas.ComposeSetter setCompositionLocalMap = new lambdas.ComposeSetter("locals");
    public static final CompositeKeySetter setCompositeKeyHash = (node, hash) -> ((HashMap) node).put("compositeKeyHash", hash);
}
