package coroutine;

// Stand-in for the coroutine library's scope that effects are launched in.
public interface ScopeContext {
}
