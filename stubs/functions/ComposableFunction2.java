// Stand-in for the Kotlin function type of two arguments (a composable body: composer, changed).
package functions;

public interface ComposableFunction2 {
    Object invoke(Object first, Object second);
}
