// Stand-in for the composable runtime's mutable state: a plain holder of one value (what
// mutableStateOf gives, under every name of the state types).
package composer;

public class MutableStateHolder implements StateHolder, P.h0_2 {
    private Object value;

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
    }
}
