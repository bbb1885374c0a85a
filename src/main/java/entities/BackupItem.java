/*
 * Base for backup entries; getType tells SMS from MMS.
 */
package entities;

// One message of a backup file.
public abstract class BackupItem {
    public abstract MessageKind getType();
}
