// Stand-in for the row's measure policy.
package app.drawing;

public final class MeasurePolicies {
    public static layout.LayoutPolicy rowMeasurePolicy(Alignments alignment, modifiers.Arrangements arrangement, composer.UiComposerImpl composer) {
        return new layout.LayoutPolicy();
    }
}
