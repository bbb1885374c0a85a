// Stand-in for the Kotlin coroutine intrinsics' state markers.
package suspension;

public enum CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
