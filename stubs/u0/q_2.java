// Stand-in for a measure scope: its layout direction (0 left to right, 1 right to left).
package u0;

public interface q_2 {
    int getLayoutDirection();
}
