// Stand-in for the composable runtime's composer interface under this name; the one composer is
// composer.UiComposer (P.l_2).
package composition;

public interface Composer extends composer.UiComposer {
}
