// Stand-in for the start of a layout node's content: opens the content group (key) that
// ComposeUpdater.endGroups closes.
package app.drawing;

public final class LayoutContent {
    public static void invokeContent(int changed, content.ComposableContent content, composer.NodeUpdater updater, composer.UiComposerImpl composer, int key) {
        composer.startReplaceableGroup(key);
    }
}
