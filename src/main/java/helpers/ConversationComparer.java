/*
 * Compares two holders on snippet, date, read flag, title, photo, group flag and phone number
 * only; any other field may differ. Objects.equals counts two nulls as equal.
 */
package helpers;

import java.util.Objects;

import entities.ConversationHolder;

public final class ConversationComparer {
    // True when what the system store tells of the conversation is the same in both.
    public static boolean isUnchanged(ConversationHolder a, ConversationHolder b) {
        return Objects.equals(a.snippet, b.snippet) && a.date == b.date && a.read == b.read
                && Objects.equals(a.title, b.title) && Objects.equals(a.photoUri, b.photoUri)
                && a.isGroupConversation == b.isGroupConversation && Objects.equals(a.phoneNumber, b.phoneNumber);
    }
}
