// Stand-in for the node updater's helpers.
package updates;

import composer.UiComposerImpl;

public final class ComposeUpdater {
    public static void setComposeSlot(int hash, UiComposerImpl composer, int value, nodes.CompositeKeySetter setter) {
        composer.updateRememberedValue(value);
        setter.set(composer.node, hash);
    }

    // Closes the content group, the node and the two groups of a row.
    public static void endGroups(UiComposerImpl composer, boolean first, boolean second, boolean third, boolean fourth) {
        composer.endReplaceableGroup(first);
        composer.endReplaceableGroup(second);
        composer.endReplaceableGroup(third);
        composer.endReplaceableGroup(fourth);
    }
}
