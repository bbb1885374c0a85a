/*
 * Tells whether a backup entry holds an SMS or an MMS.
 */
package entities;

public enum MessageKind {
    SMS,
    MMS
}
