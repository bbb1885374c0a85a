// Stand-in for the applier of layout nodes that a composer builds into.
package composer;

public final class NodeApplier {
}
