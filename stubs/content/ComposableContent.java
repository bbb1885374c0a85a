// Stand-in for the modifier materialiser of a layout node.
package content;

public final class ComposableContent {
    public final b0.q_2 modifier;

    public ComposableContent(b0.q_2 modifier) {
        this.modifier = modifier;
    }
}
