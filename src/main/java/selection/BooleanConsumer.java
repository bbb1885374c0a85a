/*
 * A two-argument callback whose arguments both arrive untyped as Object.
 */
package selection;

/** Takes two values, such as a row position and its selected state. */
public interface BooleanConsumer {
    void accept(Object first, Object second);
}
