// Stand-in for the coroutine library's scope that effects are launched in.
package coroutine;

public interface ScopeContext {
}
