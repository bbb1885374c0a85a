// Stand-in for the composable runtime's composer interface, under its readable name.
package composer;

public interface UiComposer extends P.l_2 {
}
