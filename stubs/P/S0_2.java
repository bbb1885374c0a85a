// Stand-in for the float state that mutableFloatStateOf gives: f() reads, g() writes.
package P;

public class S0_2 implements e0_2 {
    private float value;
    // The composer that remembered this state; a write asks it to compose again.
    public q_2 owner;

    public S0_2(float value) {
        this.value = value;
    }

    public final float f() {
        return value;
    }

    /**
     * A write reaches only the composer set as owner, while Compose notifies every snapshot reader
     * of the state.
     */
    public final void g(float value) {
        this.value = value;
        if (owner != null) {
            owner.invalidate();
        }
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        g(((Number) value).floatValue());
    }
}
