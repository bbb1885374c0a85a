// Stand-in for a text field's shape: its corner radius in dp.
package y;

public final class r0_2 {
    public final float radius;

    public r0_2(float radius) {
        this.radius = radius;
    }
}
