// Stand-in for the scope children are placed in.
package u0;

public class X_2 {
    public void place(Y_2 placeable, int x, int y) {
        placeable.x = x;
        placeable.y = y;
    }
}
