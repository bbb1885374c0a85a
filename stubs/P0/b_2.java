// Stand-in for the screen density: w(dp) is the size in pixels.
package P0;

public final class b_2 {
    public final float density;

    public b_2(float density) {
        this.density = density;
    }

    public float w(int dp) {
        return dp * density;
    }
}
