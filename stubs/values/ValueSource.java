// Stand-in for a value computed on demand.
package values;

public interface ValueSource {
    Object compute();
}
