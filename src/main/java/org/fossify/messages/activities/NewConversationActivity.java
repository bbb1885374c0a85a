/*
 * Starts a conversation from a typed address, a contact or a suggestion. ActionDispatcher case 26
 * loads the data and calls setupSuggestions and showContacts, whose rows hand the picked contact
 * to ClickDispatcher kind 13. Every path ends in launchThread, which resolves the thread id
 * through the provider and closes this screen.
 */
package org.fossify.messages.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;

import app.clicks.ClickDispatcher;
import app.thread.HostActivity;
import app.ui.dispatch.ActionDispatcher;
import extensions.AppExtensions;
import helpers.ContactUtils;
import util.ActivityUtils;

import org.fossify.commons.models.SimpleContact;
import org.fossify.messages.R;

/** Picks a contact, a suggested recent address or a typed number, and opens its thread. */
public class NewConversationActivity extends HostActivity {
    public ArrayList<SimpleContact> allContacts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_conversation);
        EditText address = findViewById(R.id.new_conversation_address);
        findViewById(R.id.new_conversation_confirm).setOnClickListener(v -> {
            // Trimmed, so "  123 " becomes "123" and an input of only spaces does nothing.
            String number = address.getText().toString().trim();
            if (!number.isEmpty()) {
                // A typed number has no contact, so it also serves as the thread title.
                launchThread(number, number);
            }
        });
        // Runs on the calling UI thread, not through BackgroundTasks.
        new ActionDispatcher(26, this).invoke();
    }

    /** The recent addresses that are not among the contacts, one tappable name each. */
    public void setupSuggestions(ArrayList<SimpleContact> suggestions) {
        LinearLayout holder = findViewById(R.id.suggestions_holder);
        // Earlier rows are removed first, so calling this again never duplicates suggestions.
        holder.removeAllViews();
        for (SimpleContact contact : suggestions) {
            TextView item = new TextView(this);
            item.setText(contact.getName());
            item.setPadding(16, 8, 16, 8);
            item.setOnClickListener(new ClickDispatcher(this, 13, contact));
            holder.addView(item);
        }
        TextView label = findViewById(R.id.suggestions_label);
        // The label is hidden when there are no suggestions and shown otherwise, never left in
        // between.
        if (suggestions.isEmpty()) {
            ContactUtils.hide(label);
        } else {
            ContactUtils.show(label);
        }
    }

    public void showContacts(ArrayList<SimpleContact> contacts) {
        ArrayList<String> names = new ArrayList<>();
        for (SimpleContact contact : contacts) {
            names.add(contact.getName());
        }
        ListView list = findViewById(R.id.contacts_list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        // The names were built in the same order as contacts, so a list position picks the
        // matching contact.
        list.setOnItemClickListener((parent, view, position, id) ->
                new ClickDispatcher(this, 13, contacts.get(position)).onClick(view));
    }

    /** Opens the thread of this address, made by the provider when it is new. */
    public void launchThread(String address, String displayName) {
        ActivityUtils.hideKeyboard(this);
        Intent intent = new Intent(this, ThreadActivity.class);
        // Gets the id for a one-address recipient set; a new address gets a new thread id.
        intent.putExtra("thread_id", AppExtensions.getThreadId(this, Collections.singleton(address)));
        intent.putExtra("thread_title", displayName);
        startActivity(intent);
        // Finishing means Back from the thread returns past this picker.
        finish();
    }
}
