// Stand-in for a mutable float state.
package P;

public interface e0_2 extends h0_2 {
}
