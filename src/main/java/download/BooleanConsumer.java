/*
 * Bridges selection.BooleanConsumer: its two-argument accept passes both values unchanged to
 * onProgressUpdate.
 */
package download;

/**
 * Takes two values: a download's percent and whether its size is known, or whether an update
 * exists and its APK address.
 */
public interface BooleanConsumer extends selection.BooleanConsumer {
    void onProgressUpdate(Object percent, Object isComplete);

    @Override
    default void accept(Object a, Object b) {
        onProgressUpdate(a, b);
    }
}
