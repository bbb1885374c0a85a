/*
 * The outcomes a message import can report, from failure to nothing new.
 */
package entities;

// How a message import ended.
public enum ImportResult {
    IMPORT_FAIL,
    IMPORT_OK,
    IMPORT_PARTIAL,
    IMPORT_NOTHING_NEW
}
