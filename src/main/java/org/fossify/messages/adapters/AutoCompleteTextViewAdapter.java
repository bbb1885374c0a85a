/*
 * Filters a fixed contact list by the typed text and offers the matching contacts' names in a
 * dropdown. performFiltering builds a new list from allContacts, and publishResults swaps that
 * list into contacts. getCount and getItem read only contacts, so the dropdown is empty until the
 * first filter result is published.
 */
package org.fossify.messages.adapters;

import android.app.Activity;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.ArrayList;

import org.fossify.commons.models.PhoneNumber;
import org.fossify.commons.models.SimpleContact;

/** Contacts offered while typing a name or number; contacts holds the ones now shown. */
public final class AutoCompleteTextViewAdapter extends ArrayAdapter<String> {
    public final ArrayList<SimpleContact> allContacts;
    /**
     * Replaced whole by each published filter result and never edited in place.
     */
    public ArrayList<SimpleContact> contacts = new ArrayList<>();

    public AutoCompleteTextViewAdapter(Activity activity, ArrayList<SimpleContact> allContacts) {
        super(activity, android.R.layout.simple_dropdown_item_1line);
        this.allContacts = allContacts;
    }

    @Override
    public int getCount() {
        return contacts.size();
    }

    @Override
    public String getItem(int position) {
        return contacts.get(position).getName();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Lower-cased so the name match ignores case; a null constraint counts as empty
                // text.
                String text = constraint == null ? "" : constraint.toString().toLowerCase();
                ArrayList<SimpleContact> found = new ArrayList<>();
                for (SimpleContact contact : allContacts) {
                    boolean matches = contact.getName().toLowerCase().contains(text);
                    for (PhoneNumber number : contact.getPhoneNumbers()) {
                        // The typed text is also matched against each normalized number, so "555"
                        // finds a contact whose number contains 555 even when its name doesn't.
                        matches |= number.getNormalizedNumber().contains(text);
                    }
                    // Empty text is contained in every name, so this check is what keeps the list
                    // empty until something is typed.
                    if (matches && !text.isEmpty()) {
                        found.add(contact);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                contacts = (ArrayList<SimpleContact>) results.values;
                notifyDataSetChanged();
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                return String.valueOf(resultValue);
            }
        };
    }
}
