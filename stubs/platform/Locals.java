// Stand-in for the composable platform's composition locals under this name.
package platform;

public final class Locals {
    /** The Context of the host view. */
    public static final P.i1_2 localContext = app.messages.menu.Y_2.b;

    private Locals() {
    }
}
