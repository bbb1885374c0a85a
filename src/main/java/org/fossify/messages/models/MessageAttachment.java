/*
 * Groups an MMS message's id, text and attachments; the list is kept as passed in, so changes to
 * it show through getAttachments.
 */
package org.fossify.messages.models;

import java.util.ArrayList;

// The attachments of one MMS, with its text part.
public final class MessageAttachment {
    public final long id;
    public final String text;
    public final ArrayList<Attachment> attachments;

    public MessageAttachment(long id, String text, ArrayList<Attachment> attachments) {
        this.id = id;
        this.text = text;
        this.attachments = attachments;
    }

    public ArrayList<Attachment> getAttachments() {
        return attachments;
    }
}
