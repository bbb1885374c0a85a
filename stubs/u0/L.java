// Stand-in for a layout's size in pixels: b = width, a = height.
package u0;

public final class L {
    private final int width;
    private final int height;

    public L(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int b() {
        return width;
    }

    public int a() {
        return height;
    }
}
