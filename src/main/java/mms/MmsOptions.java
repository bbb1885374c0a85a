/*
 * Plain settings object for MMS: texts, recipient lists, report and download switches and a retry
 * count. Every field is public and mutable, and keeps its Java default (null, false or 0) until
 * something sets it.
 */
package mms;

// MMS connection and sending options, filled from preferences by MmsConfig.
public final class MmsOptions {
    public String subject;
    public String body;
    public String priority;
    public String cc;
    public String bcc;
    public String to;
    public boolean deliveryReport;
    public boolean readReport;
    public boolean sendAsGroup;
    public boolean allowRoaming;
    public boolean autoDownload;
    public String signature;
    public boolean enabled;
    public int retryCount;
}
