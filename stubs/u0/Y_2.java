// Stand-in for a measured child: its size in pixels and where it was placed.
package u0;

public class Y_2 {
    public final int width;
    public final int height;
    public int x;
    public int y;

    public Y_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
