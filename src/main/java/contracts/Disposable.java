package contracts;

// An action that computes a value (or Unit) when asked.
public interface Disposable {
    Object compute();
}
