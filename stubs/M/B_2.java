// Stand-in for the composable runtime's sentinel type (the value of an empty slot).
package M;

public class B_2 {
}
