// Stand-in for the composable runtime's mutable state, under a third name: composer.MutableStateHolder.
package state;

public class MutableStateHolder extends composer.MutableStateHolder implements StateHolder, P.o0_2 {
    public MutableStateHolder(Object value) {
        super(value);
    }
}
