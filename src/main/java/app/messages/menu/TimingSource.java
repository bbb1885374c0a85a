/*
 * Read-only accessors for a timed value: alpha, progress, and start, end and duration times.
 */
package app.messages.menu;

public interface TimingSource {
	float getAlpha();

	long getStartTime();

	long getDuration();

	float getProgress();

	long getEndTime();
}
