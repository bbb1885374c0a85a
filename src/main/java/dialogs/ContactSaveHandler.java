/*
 * Holds the activity, the starting text and the card for the contact name dialog. Once a name is
 * accepted, save builds an insert intent for the system contacts screen from that name and the
 * card's first TEL and first EMAIL values. It then hands the intent to ContactUtils.startIntent.
 */
package dialogs;

import android.app.Activity;
import android.content.Intent;
import android.provider.ContactsContract;

import cards.CardEntry;
import helpers.ContactUtils;

/** Starts the contact name dialog with the text given; the accepted name saves the card as a contact. */
public final class ContactSaveHandler {
    public final Activity activity;
    public final String initialText;
    public final CardEntry card;

    public ContactSaveHandler(Activity activity, String initialText, CardEntry card) {
        this.activity = activity;
        this.initialText = initialText;
        this.card = card;
    }

    /** Hands the name, the first number and the first email to the contacts app's new contact screen. */
    public void save(String name) {
        Intent intent = new Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI)
                .putExtra(ContactsContract.Intents.Insert.NAME, name);
        // Each extra is added only when the card has at least one value of that kind, so a card
        // with no number or email still opens the screen with just the name.
        if (!card.getValues("TEL").isEmpty()) {
            intent.putExtra(ContactsContract.Intents.Insert.PHONE, card.getValues("TEL").get(0));
        }
        if (!card.getValues("EMAIL").isEmpty()) {
            intent.putExtra(ContactsContract.Intents.Insert.EMAIL, card.getValues("EMAIL").get(0));
        }
        ContactUtils.startIntent(activity, intent);
    }
}
