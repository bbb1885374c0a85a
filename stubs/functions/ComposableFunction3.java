// Stand-in for the Kotlin function type of three arguments (value, composer, changed).
package functions;

public interface ComposableFunction3 {
    Object invoke(Object first, Object second, Object third);
}
