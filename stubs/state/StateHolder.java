// Stand-in for the composable runtime's state, under a third name: the same state as
// composer.StateHolder and P.h0_2; update sets the value.
package state;

public interface StateHolder extends composer.StateHolder, P.h0_2 {
    default void update(Object value) {
        setValue(value);
    }
}
