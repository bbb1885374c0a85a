// Stand-in for the composable runtime's mutable state.
package P;

public interface h0_2 extends h1_2 {
    void setValue(Object value);
}
