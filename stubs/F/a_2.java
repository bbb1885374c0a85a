// Stand-in for a rounded-corner shape: the corner radius in dp.
package F;

public final class a_2 {
    public final float radius;

    public a_2(float radius) {
        this.radius = radius;
    }
}
