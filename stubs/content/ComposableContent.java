// Stand-in for the modifier materialiser of a layout node.
package content;

public final class ComposableContent {
}
