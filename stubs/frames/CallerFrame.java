// Stand-in for the Kotlin coroutine stack frame: the frame of the caller, if any.
package frames;

public interface CallerFrame {
    CallerFrame getCallerFrame();
}
