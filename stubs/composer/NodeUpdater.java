// Stand-in for the updater of the node a composer is building.
package composer;

public final class NodeUpdater {
    public NodeUpdater(UiComposerImpl composer) {
    }
}
