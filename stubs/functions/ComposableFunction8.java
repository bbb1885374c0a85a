// Stand-in for the Kotlin function type of eight arguments (seven values, then the changed flags).
package functions;

public interface ComposableFunction8 {
    Object invoke(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, Integer changed);
}
