// Stand-in for a mutable long state.
package P;

public interface g0_2 extends h0_2 {
}
