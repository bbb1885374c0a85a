// Stand-in for the updater of the node a composer is building.
package composer;

public final class NodeUpdater {
    public final UiComposerImpl composer;

    public NodeUpdater(UiComposerImpl composer) {
        this.composer = composer;
    }
}
