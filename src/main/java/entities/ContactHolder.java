/*
 * A full message row built from the provider or the local store. withThreadId copies it onto
 * another thread. Equality goes by id plus the MMS flag, so lists and sets treat reloads of one
 * message as the same entry.
 */
package entities;

import java.util.ArrayList;

import org.fossify.commons.models.PhoneNumber;
import org.fossify.commons.models.SimpleContact;
import org.fossify.messages.models.MessageAttachment;

import models.MessageItem;

// A message of a conversation: SMS or MMS, sent, received or scheduled.
public final class ContactHolder extends MessageItem {
    public int type;
    public int status;
    public ArrayList<SimpleContact> participants;
    public long date;
    public boolean read;
    public long threadId;
    public boolean isMMS;
    public MessageAttachment attachment;
    public String senderPhoneNumber;
    public String senderName;
    public String senderPhotoUri;
    public Integer subscriptionId;
    public boolean isScheduled;

    public ContactHolder(long id, String body, int type, int status, ArrayList<SimpleContact> participants, long date,
                         boolean read, long threadId, boolean isMMS, String senderPhoneNumber, String senderName,
                         String senderPhotoUri, Integer subscriptionId, boolean isScheduled) {
        super(id, body);
        this.type = type;
        this.status = status;
        this.participants = participants;
        this.date = date;
        this.read = read;
        this.threadId = threadId;
        this.isMMS = isMMS;
        this.senderPhoneNumber = senderPhoneNumber;
        this.senderName = senderName;
        this.senderPhotoUri = senderPhotoUri;
        this.subscriptionId = subscriptionId;
        this.isScheduled = isScheduled;
    }

    /**
     * Builds a new holder whose fields all match except threadId. attachment is set after the
     * constructor because it isn't a parameter. The copy refers to the same attachment,
     * participant list and strings as the original.
     */
    public static ContactHolder withThreadId(ContactHolder m, long threadId) {
        ContactHolder copy = new ContactHolder(m.id, m.body, m.type, m.status, m.participants, m.date, m.read, threadId,
                m.isMMS, m.senderPhoneNumber, m.senderName, m.senderPhotoUri, m.subscriptionId, m.isScheduled);
        copy.attachment = m.attachment;
        return copy;
    }

    // The same message, whatever was loaded with it; an SMS and an MMS may share an id.
    @Override
    public boolean equals(Object other) {
        return other instanceof ContactHolder && ((ContactHolder) other).id == id && ((ContactHolder) other).isMMS == isMMS;
    }

    @Override
    public int hashCode() {
        // Hashing on id alone stays consistent with equals, since equal messages share an id. An
        // SMS and an MMS with the same id only share a bucket.
        return Long.hashCode(id);
    }

    // The participant whose number sent this message, or null.
    public SimpleContact getSenderContact() {
        // Returns the first participant with a number whose normalized or raw form equals
        // senderPhoneNumber. With no match, including an empty participant list, the result is
        // null.
        for (SimpleContact contact : participants) {
            for (PhoneNumber number : contact.getPhoneNumbers()) {
                if (number.getNormalizedNumber().equals(senderPhoneNumber) || number.getValue().equals(senderPhoneNumber)) {
                    return contact;
                }
            }
        }
        return null;
    }
}
