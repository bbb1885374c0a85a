// Stand-in for the shared library's contact model: ids, name, photo and phone numbers.
package org.fossify.commons.models;

import java.util.ArrayList;

/**
 * Without equals or hashCode, contacts with the same fields are unequal here, unlike the library's
 * Kotlin data class.
 */
public class SimpleContact {
    private final int rawId;
    private final int contactId;
    private String name;
    private String photoUri;
    private ArrayList<PhoneNumber> phoneNumbers;

    public SimpleContact(int rawId, int contactId, String name, String photoUri, ArrayList<PhoneNumber> phoneNumbers) {
        this.rawId = rawId;
        this.contactId = contactId;
        this.name = name;
        this.photoUri = photoUri;
        this.phoneNumbers = phoneNumbers;
    }

    public int getRawId() {
        return rawId;
    }

    public int getContactId() {
        return contactId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhotoUri() {
        return photoUri;
    }

    public ArrayList<PhoneNumber> getPhoneNumbers() {
        return phoneNumbers;
    }

    public void setPhoneNumbers(ArrayList<PhoneNumber> phoneNumbers) {
        this.phoneNumbers = phoneNumbers;
    }
}
