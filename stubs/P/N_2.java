// Stand-in for the scope a disposable effect runs in.
package P;

public class N_2 {
}
