// Stand-in for the layout helpers (i = the modifier materialiser).
package androidx.compose.ui.layout;

public final class a_2 {
    public static content.ComposableContent i(b0.q_2 modifier) {
        return new content.ComposableContent();
    }
}
