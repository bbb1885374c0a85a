// Stand-in for the composable runtime's mutable state: a plain holder of one value (what
// mutableStateOf gives, under every name of the state types).
package composer;

public class MutableStateHolder implements StateHolder, P.h0_2 {
    private Object value;
    // The composer that remembered this state; a write asks it to compose again.
    public P.q_2 owner;

    public MutableStateHolder(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public void setValue(Object value) {
        this.value = value;
        if (owner != null) {
            owner.invalidate();
        }
    }
}
