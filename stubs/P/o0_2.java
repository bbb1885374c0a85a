// Stand-in for the composable runtime's mutable state (what mutableStateOf returns).
package P;

public interface o0_2 extends h0_2 {
}
