/*
 * A shared Runnable whose run does nothing; the private constructor keeps INSTANCE the only
 * instance.
 */
package app.thread;

/** The permission dialog's callback when it is dismissed: nothing more is done. */
public final class FaqAction implements Runnable {
    public static final FaqAction INSTANCE = new FaqAction();

    private FaqAction() {
    }

    @Override
    public void run() {
    }
}
