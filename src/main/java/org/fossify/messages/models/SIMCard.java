/*
 * A value object pairing a SIM's on-screen number with its subscription id and label, fixed once
 * built.
 */
package org.fossify.messages.models;

/** One active SIM: its 1-based number on screen, subscription id and label. */
public final class SIMCard {
    public final int displayId;
    public final int subscriptionId;
    public final String label;

    public SIMCard(int displayId, int subscriptionId, String label) {
        this.displayId = displayId;
        this.subscriptionId = subscriptionId;
        this.label = label;
    }
}
