// Stand-in for the composable runtime's composer, under a third name: composer.UiComposerImpl.
package runtime;

public class ComposeContextImpl extends composer.UiComposerImpl implements ComposeContext {
    public final boolean isSkipping() {
        return getSkipping();
    }
}
