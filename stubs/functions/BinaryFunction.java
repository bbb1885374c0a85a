// Stand-in for the Kotlin function type of two arguments (a composable body: composer, changed).
package functions;

public interface BinaryFunction {
    Object invoke(Object first, Object second);
}
