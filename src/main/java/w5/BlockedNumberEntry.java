/*
 * Holds one blocked number's string, fixed at construction.
 */
package w5;

// One blocked number as the blocked-numbers screen lists it.
public final class BlockedNumberEntry {
    public final String number;

    public BlockedNumberEntry(String number) {
        this.number = number;
    }
}
