// Stand-in for the composable runtime's composer interface, under a third name.
package runtime;

public interface ComposeContext extends composer.UiComposer {
}
