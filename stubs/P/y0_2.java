// Stand-in for the composable runtime's restart scope: holds the lambda that would run its body again.
package P;

public class y0_2 {
    public x4.e_2 d;
}
