// Stand-in for the composable runtime's read-only state.
package P;

public interface h1_2 {
    Object getValue();
}
