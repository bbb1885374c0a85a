// Stand-in for the Kotlin function type of no argument, under its readable name.
package functions;

public interface Disposable {
    Object run();
}
