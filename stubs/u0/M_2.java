// Stand-in for the measure scope a layout is measured in.
package u0;

public class M_2 implements q_2 {
    private final int layoutDirection;

    public M_2(int layoutDirection) {
        this.layoutDirection = layoutDirection;
    }

    @Override
    public int getLayoutDirection() {
        return layoutDirection;
    }
}
