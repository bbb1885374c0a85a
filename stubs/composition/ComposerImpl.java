// Stand-in for the composable runtime's composer under this name: composer.UiComposerImpl with the
// names its callers here use.
package composition;

public class ComposerImpl extends composer.UiComposerImpl implements Composer {
    /** The value of a composition local. */
    public final Object consume(P.i1_2 local) {
        return l(local);
    }

    public final void end(boolean ignored) {
        t(ignored);
    }
}
