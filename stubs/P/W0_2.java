// Stand-in for the long state that mutableLongStateOf gives: f() reads it.
package P;

public class W0_2 implements g0_2 {
    private long value;

    public W0_2(long value) {
        this.value = value;
    }

    public final long f() {
        return value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    /**
     * A write here triggers no recomposition, unlike Compose state.
     */
    @Override
    public void setValue(Object value) {
        this.value = ((Number) value).longValue();
    }
}
