// Stand-in for the Kotlin two-argument function type (the operation of a fold).
package functions;

public interface Operation {
    Object invoke(Object first, Object second);
}
