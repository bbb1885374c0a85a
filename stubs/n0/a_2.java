// Stand-in for haptic feedback.
package n0;

public interface a_2 {
}
