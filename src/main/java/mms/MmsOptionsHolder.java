/*
 * Keeps one shared MmsOptions in a static field that any code may read or replace.
 */
package mms;

// The process-wide MMS options; null until MmsConfig first reads the preferences.
public final class MmsOptionsHolder {
    public static MmsOptions options;
}
