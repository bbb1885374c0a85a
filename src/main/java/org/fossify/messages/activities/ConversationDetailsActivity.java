/*
 * Shows a conversation's title, the participants' numbers and a list of their names. It also holds
 * the switch for custom notifications. onCreate binds the views and reads the thread id from the
 * intent, then runs ActionDispatcher case 25 off the UI thread. That case fills conversation and
 * participants before setupDetails draws them. When custom notifications are on, the bottom bar
 * opens the system settings of the channel named after the thread id.
 */
package org.fossify.messages.activities;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;

import app.clicks.ClickDispatcher;
import app.thread.HostActivity;
import app.ui.binding.CheckableListBinding;
import app.ui.dispatch.ActionDispatcher;
import background.BackgroundTasks;
import entities.ConversationHolder;
import extensions.AppExtensions;
import helpers.ContactUtils;

import org.fossify.commons.models.PhoneNumber;
import org.fossify.commons.models.SimpleContact;
import org.fossify.commons.views.MyAppCompatCheckbox;
import org.fossify.commons.views.MyRecyclerView;
import org.fossify.commons.views.MyTextView;
import org.fossify.messages.R;

/** A conversation's name, members and custom notification switch. */
public class ConversationDetailsActivity extends HostActivity {
    public long threadId;
    public ConversationHolder conversation;
    public ArrayList<SimpleContact> participants = new ArrayList<>();
    public CheckableListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation_details);
        binding = new CheckableListBinding(
                (CoordinatorLayout) findViewById(R.id.details_root),
                (CoordinatorLayout) findViewById(R.id.details_coordinator),
                (LinearLayout) findViewById(R.id.details_header),
                (MaterialToolbar) findViewById(R.id.details_toolbar),
                (MyTextView) findViewById(R.id.conversation_name),
                (TextView) findViewById(R.id.conversation_number),
                (MyAppCompatCheckbox) findViewById(R.id.custom_notifications_toggle),
                (MyTextView) findViewById(R.id.participants_label),
                (RelativeLayout) findViewById(R.id.custom_notifications_button),
                (TextView) findViewById(R.id.participants_count),
                (TextView) findViewById(R.id.conversation_status),
                (MyRecyclerView) findViewById(R.id.participants_recyclerview));
        // A missing extra gives 0, which then stands as the thread id in every lookup below.
        threadId = getIntent().getLongExtra("thread_id", 0L);
        // The whole holder row, not only the checkbox, takes the toggle click.
        findViewById(R.id.custom_notifications_holder).setOnClickListener(new ClickDispatcher(binding, 10, this));
        binding.bottomBar.setOnClickListener(v -> {
            Intent intent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            // The channel id is the thread id as text, so thread 42 opens channel "42". This is
            // the same string that getCustomNotifications is checked against in setupDetails.
            intent.putExtra(Settings.EXTRA_CHANNEL_ID, String.valueOf(threadId));
            ContactUtils.startIntent(this, intent);
        });
        // The load runs off the UI thread; the UI must wait for setupDetails before participants
        // and conversation hold data.
        BackgroundTasks.run(() -> new ActionDispatcher(25, this).invoke());
    }

    /** Shows what ActionDispatcher case 25 loaded. */
    public void setupDetails() {
        // getCustomNotifications holds thread ids as strings; if this thread's id is among them,
        // the checkbox is ticked and the channel button is shown.
        boolean custom = AppExtensions.getConfig(this).getCustomNotifications().contains(String.valueOf(threadId));
        binding.selectAllCheckbox.setChecked(custom);
        if (custom) {
            ContactUtils.show(binding.bottomBar);
        } else {
            ContactUtils.hide(binding.bottomBar);
        }
        ArrayList<String> names = new ArrayList<>();
        ArrayList<String> numbers = new ArrayList<>();
        // Names and numbers are collected in participant order. A contact with two numbers adds
        // two numbers but only one name.
        for (SimpleContact contact : participants) {
            names.add(contact.getName());
            for (PhoneNumber number : contact.getPhoneNumbers()) {
                // The subtitle lists every number of every participant, for example "123, 456,
                // 789" for two people where one of them has two numbers.
                numbers.add(number.getNormalizedNumber());
            }
        }
        // A custom title is used only when the conversation row exists and is marked as using it;
        // otherwise the joined names stand in.
        boolean titled = conversation != null && conversation.usesCustomTitle;
        binding.titleText.setText(titled ? conversation.title : String.join(", ", names));
        binding.subtitleText.setText(String.join(", ", numbers));
        // Renaming is wired only when a stored conversation exists to rename.
        if (conversation != null) {
            binding.titleText.setOnClickListener(new ClickDispatcher(this, 11, binding.titleText));
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(1));
        // The adapter reads the local names list built above, so later changes to participants
        // show only after setupDetails runs again.
        binding.recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemCount() {
                return names.size();
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView row = new TextView(parent.getContext());
                row.setPadding(16, 8, 16, 8);
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText(names.get(position));
            }
        });
    }
}
