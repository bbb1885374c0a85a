/*
 * Shared helpers for the activity tests. settle alternates between waiting on
 * BackgroundTasks.EXECUTOR and advancing the paused main looper, so work that passes between the
 * two finishes. until repeats settle until a condition holds, and textOf reads the visible text of
 * a view tree as one string.
 */
package org.fossify.messages;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import background.BackgroundTasks;

/** Test helpers: let background work and the UI thread settle; read what a view shows. */
public final class Waits {
    private Waits() {
    }

    public static void settle() throws Exception {
        // Four rounds cover work that hops back and forth between the executor and the main thread
        // a few times.
        for (int i = 0; i < 4; i++) {
            // get blocks until the empty task has run and rethrows any failure from it.
            BackgroundTasks.EXECUTOR.submit(() -> { }).get();
            // Advancing the clock by 100 ms also runs messages posted with delays up to that
            // point.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Settles until the condition holds, for work on threads of their own; fails after five seconds. */
    public static void until(java.util.function.BooleanSupplier condition) throws Exception {
        // At most 500 rounds of a 10 ms sleep plus a settle, which is where the five seconds come
        // from.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            settle();
        }
        // Checks once more, so a condition still false after the last round fails with "timed
        // out".
        org.junit.Assert.assertTrue("timed out", condition.getAsBoolean());
    }

    public static String textOf(View view) {
        // A GONE or INVISIBLE view contributes nothing, and neither do its children.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            // Every TextView, buttons and edit fields included, adds its text and a newline, and
            // its children are not searched. Two rows of sender and body read as
            // "Ann\none\nAnn\ntwo\n".
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                text.append(textOf(group.getChildAt(i)));
            }
        }
        return text.toString();
    }
}
