// Stand-in for the layout-node companion.
package nodes;

public final class ComposeNodes {
    public static final ComposeNodes Companion = new ComposeNodes();
}
