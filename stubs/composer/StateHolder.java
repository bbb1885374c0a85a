// Stand-in for the composable runtime's read-only state, under its readable name.
package composer;

public interface StateHolder extends P.h1_2 {
}
