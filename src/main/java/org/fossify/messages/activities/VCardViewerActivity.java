/*
 * Shows the vCard data passed in the launching intent. onCreate builds a scrolling column holding
 * a header row, a progress bar and an empty card container, and keeps them in a ProgressBinding in
 * binding. It then starts a background read of the intent's data. The result comes back on the UI
 * thread, where show fills the container with one row per card and records each row's ItemBinding
 * in rows, in card order. show relies on binding, so it can only run after onCreate has set it.
 */
package org.fossify.messages.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.List;

import app.clicks.ClickDispatcher;
import app.tasks.BackgroundTask;
import app.ui.binding.ProgressBinding;
import background.BackgroundTasks;
import cards.CardEntry;
import databinding.IncludeBinding;
import databinding.ItemBinding;
import databinding.RowBinding;
import dialogs.ContactSaveHandler;
import dialogs.MapActions;

import org.fossify.commons.views.MyTextView;
import org.fossify.messages.R;

/** A vCard attachment (the intent's data): progress while its cards are read, then the header and one row per card. */
public class VCardViewerActivity extends Activity {
    /**
     * Set in onCreate; show reaches the card container through includedFooter and the header
     * through includedHeader.
     */
    public ProgressBinding binding;
    /**
     * One entry per shown card, in the order of the read list; entries are only ever appended.
     */
    public final ArrayList<ItemBinding> rows = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        RowBinding header = RowBinding.bindImageRow(getLayoutInflater().inflate(R.layout.binding_image_row, column, false));
        LinearLayout cards = new LinearLayout(this);
        cards.setOrientation(LinearLayout.VERTICAL);
        ProgressBar progress = new ProgressBar(this);
        column.addView(header.root);
        column.addView(progress);
        column.addView(cards);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(column);
        ConstraintLayout root = new ConstraintLayout(this);
        root.addView(scroll);
        binding = new ProgressBinding(root, new IncludeBinding(cards), header, progress);
        setContentView(root);
        // The read runs off the UI thread, and its result goes through runOnUiThread because show
        // creates and adds views, which must happen on the UI thread.
        BackgroundTasks.run(() -> new BackgroundTask(this, getIntent().getData(),
                (functions.ResultListener) read -> runOnUiThread(() -> show((List<CardEntry>) read)), 18).runTask());
    }

    /** The header names the cards; each row shows a card's name and numbers, its addresses open the map, its button saves it. */
    private void show(List<CardEntry> read) {
        new BackgroundTask(binding, this, null, 16).runTask();
        ArrayList<String> names = new ArrayList<>();
        LinearLayout cards = (LinearLayout) binding.includedFooter.root;
        for (CardEntry card : read) {
            // A card with no FN value gets an empty title and an empty entry in the header's name
            // list.
            String name = card.getValues("FN").isEmpty() ? "" : card.getValues("FN").get(0);
            names.add(name);
            LinearLayout column = new LinearLayout(this);
            column.setOrientation(LinearLayout.VERTICAL);
            MyTextView title = new MyTextView(this);
            title.setText(name);
            MyTextView details = new MyTextView(this);
            // Copied into a new list so that adding the emails leaves the card's own TEL list
            // unchanged; phone numbers come first, then emails, one per line.
            ArrayList<String> values = new ArrayList<>(card.getValues("TEL"));
            values.addAll(card.getValues("EMAIL"));
            details.setText(String.join("\n", values));
            column.addView(title);
            column.addView(details);
            for (String address : card.getValues("ADR")) {
                TextView line = new TextView(this);
                // A structured address separates its fields with semicolons, so ";;Main St
                // 1;Town;;;" becomes "Main St 1 Town" once the spaces at both ends are trimmed.
                line.setText(address.replace(';', ' ').trim());
                // The map action gets the cleaned text, the same string the line shows.
                line.setOnClickListener(new ClickDispatcher(new MapActions(this), 7, line.getText().toString()));
                column.addView(line);
            }
            ConstraintLayout row = new ConstraintLayout(this);
            row.addView(column);
            ItemBinding item = new ItemBinding(row, null, title, details, row, null, null);
            Button save = new Button(this);
            save.setText(R.string.msg_add_number_to_contact);
            // The save button is added after the address lines, so it is always last in the card's
            // column.
            save.setOnClickListener(new ClickDispatcher(new ContactSaveHandler(this, name, card), 8, item));
            column.addView(save);
            cards.addView(row);
            rows.add(item);
        }
        ((TextView) binding.includedHeader.subtitleView).setText(String.join(", ", names));
    }
}
