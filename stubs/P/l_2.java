// Stand-in for the composable runtime's composer interface; P.q_2 is the one composer.
package P;

public interface l_2 {
}
