/*
 * One conversation screen. onCreate binds the toolbar, composer, attachment list and SIM choice.
 * It then runs ThreadAction kind 0 off the UI thread, and the same action runs again whenever the
 * shared refresh list fires. loadThread fills conversation, messages, participants and
 * isInRecycleBin off the UI thread, and setupThread then draws them. A send either goes straight
 * to messaging.ContactUtils.sendMessage or, once a time is chosen, is stored as a scheduled
 * message with an alarm. isScheduling, scheduledDateTime and scheduledMessage are shared by the
 * schedule methods. availableSims and currentSimIndex are shared by the SIM methods.
 */
package org.fossify.messages.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Telephony;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.view.Menu;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import L5.e_2;
import app.clicks.ClickDispatcher;
import app.messages.menu.MultiActionHandler;
import app.thread.ContactClickListener;
import app.thread.HostActivity;
import app.thread.ThreadAction;
import app.thread.ThreadActionRunner;
import background.BackgroundTasks;
import binding.ThreadBinding;
import compat.TimeDialog;
import controllers.AttachmentsController;
import entities.ContactHolder;
import entities.ConversationHolder;
import extensions.AppExtensions;
import extensions.ContextExtensions;
import holders.AttachmentAdapter;
import helpers.ContactUtils;
import helpers.ContactsLoader;
import models.MmsAttachment;
import schedule.TimePickerListener;

import org.fossify.commons.models.PhoneNumber;
import org.fossify.commons.models.SimpleContact;
import org.fossify.messages.R;
import org.fossify.messages.adapters.AutoCompleteTextViewAdapter;
import org.fossify.messages.adapters.MessagesAdapter;
import org.fossify.messages.models.Attachment;
import org.fossify.messages.models.MessageAttachment;
import org.fossify.messages.models.SIMCard;

/** One conversation: its messages, participants, SIM choice, attachments and menu. */
public class ThreadActivity extends HostActivity {
    /**
     * Request code for the photo picker, checked again in onActivityResult.
     */
    public static final int PICK_PHOTO = 42;
    public long threadId;
    public ConversationHolder conversation;
    public ArrayList<SimpleContact> participants = new ArrayList<>();
    public ArrayList<ContactHolder> messages = new ArrayList<>();
    public ArrayList<SIMCard> availableSims = new ArrayList<>();
    /**
     * Index into availableSims, not a subscription id; it stays 0 unless a stored choice matches.
     */
    public int currentSimIndex;
    public boolean isAttachmentPickerVisible;
    public boolean noticeDismissed;
    public boolean isScheduling;
    public boolean isInRecycleBin;
    /**
     * A scheduled message taken back for editing. While it is set, a new schedule reuses its id.
     */
    public ContactHolder scheduledMessage;
    /**
     * Epoch milliseconds of the chosen send time; 0 after clearScheduleState.
     */
    public long scheduledDateTime;
    public e_2 eventBus;
    public AttachmentsController attachmentsController;
    private ThreadBinding binding;
    private MessagesAdapter messagesAdapter;
    // A send, also a scheduled one at its alarm, changes the thread.
    private final Runnable refresh = () -> BackgroundTasks.run(new ThreadAction(this, 0));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ThreadBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        // A missing extra gives 0, which then stands as the thread id in every load.
        threadId = getIntent().getLongExtra("thread_id", 0L);
        eventBus = new e_2();
        binding.threadToolbar.inflateMenu(R.menu.menu_thread);
        binding.threadToolbar.setOnMenuItemClickListener(new MultiActionHandler(0, this));
        // ThreadActionRunner kinds 3, 1, 2 and 10 run on the calling thread through run().
        new ThreadActionRunner(this, 3).run();
        binding.messageHolder.threadAddAttachment.setOnClickListener(new ClickDispatcher(binding.messageHolder, 15, this));
        binding.messageHolder.scheduledMessageHolder.setOnClickListener(v -> new ThreadActionRunner(this, 10).run());
        binding.confirmManageContacts.setOnClickListener(new ClickDispatcher(this, 14, binding));
        binding.addContactOrNumber.setOnItemClickListener(new ContactClickListener(this));
        binding.messageHolder.threadSendMessage.setOnClickListener(v -> sendMessage());
        binding.messageHolder.threadSendMessage.setOnLongClickListener(v -> {
            // The picker starts one hour ahead: 3_600_000 ms is 60 × 60 × 1000.
            TimeDialog.show(this, new TimePickerListener(System.currentTimeMillis() + 3_600_000L, dateTime -> setScheduled((Long) dateTime)));
            return true;
        });
        binding.messageHolder.pickImage.setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_PHOTO));
        // The controller belongs to the AttachmentAdapter; this list shows that controller's
        // adapter.
        attachmentsController = new AttachmentAdapter(this).controller;
        binding.messageHolder.attachmentsList.setLayoutManager(new LinearLayoutManager(1));
        binding.messageHolder.attachmentsList.setAdapter(attachmentsController.adapter);
        setupSims();
        // The picker button asks for insets again once it changed the flag.
        getWindow().getDecorView().setOnApplyWindowInsetsListener((view, insets) -> {
            if (isAttachmentPickerVisible) {
                showAttachmentPicker();
            } else {
                ContactUtils.hide(binding.messageHolder.attachmentPickerHolder);
            }
            return view.onApplyWindowInsets(insets);
        });
        support.ActivityUtils.refreshListeners.add(refresh);
        // First load of the thread, off the UI thread.
        BackgroundTasks.run(new ThreadAction(this, 0));
    }

    @Override
    protected void onDestroy() {
        support.ActivityUtils.refreshListeners.remove(refresh);
        super.onDestroy();
    }

    /** A picked photo becomes an attachment, selected while it is being prepared. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, cancelled picks and results with no Uri.
        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            String mimetype = getContentResolver().getType(uri);
            attachmentsController.attachments.add(new MmsAttachment(0, uri, uri.toString(),
                    mimetype != null ? mimetype : "image/*", String.valueOf(uri.getLastPathSegment()), true));
            attachmentsController.adapter.notifyDataSetChanged();
        }
    }

    public ThreadBinding getBinding() {
        return binding;
    }

    public MessagesAdapter getMessagesAdapter() {
        return messagesAdapter;
    }

    /** Off the UI thread: the conversation, its messages and participants. */
    public void loadThread() {
        // Runs off the UI thread, so it only fills fields; setupThread does the drawing.
        conversation = AppExtensions.getConversationsDb(this).getConversationWithThreadId(threadId);
        if (conversation == null) {
            // A new thread is not in the local store yet.
            ArrayList<ConversationHolder> found = extensions.ContextExtensions.getConversations(this, threadId, null, 0);
            conversation = found.isEmpty() ? null : found.get(0);
        }
        ArrayList<ContactHolder> loaded = AppExtensions.getThreadMessages(this, threadId);
        ArrayList<SimpleContact> people = AppExtensions.getThreadParticipants(this, threadId, null);
        // When the provider gives no participants, those of the first loaded message are used;
        // with no messages too, the list stays empty.
        if (people.isEmpty() && !loaded.isEmpty()) {
            people = loaded.get(0).participants;
        }
        // Fields are assigned only after every query has finished.
        messages = loaded;
        participants = people;
        // True when at least one recycle bin message belongs to this thread.
        isInRecycleBin = AppExtensions.getMessagesDb(this).getRecycleBinMessages().stream().anyMatch(m -> m.threadId == threadId);
    }

    /** Shows the loaded thread: title, participants, SIM, notice and messages. */
    public void setupThread() {
        updateTitle();
        refreshParticipants();
        // Needs participants set and setupSims already run, so it comes after refreshParticipants.
        selectSimForParticipants();
        new ThreadActionRunner(this, 1).run();
        new ThreadActionRunner(this, 2).run();
    }

    /** Shows the menu items that fit the conversation's state, and the send button's. */
    public void refreshThreadView() {
        Menu menu = binding.threadToolbar.getMenu();
        // With no conversation loaded, it counts as not archived, so Archive is shown.
        boolean archived = conversation != null && conversation.isArchived;
        // With zero participants, dial, add-to-contact and rename are all hidden.
        boolean single = participants.size() == 1;
        menu.findItem(R.id.archive).setVisible(!archived);
        menu.findItem(R.id.unarchive).setVisible(archived);
        menu.findItem(R.id.restore).setVisible(isInRecycleBin);
        menu.findItem(R.id.dial_number).setVisible(single);
        menu.findItem(R.id.add_number_to_contact).setVisible(single);
        menu.findItem(R.id.rename_conversation).setVisible(participants.size() > 1);
        updateSendButtonState();
        updateTitle();
    }

    public void setupAdapter() {
        // The adapter is built only once; later calls keep the same adapter and list.
        if (messagesAdapter == null) {
            binding.messagesList.setLayoutManager(new LinearLayoutManager(1));
            messagesAdapter = new MessagesAdapter(this, binding.messagesList);
            binding.messagesList.setAdapter(messagesAdapter);
        }
    }

    /** A sender that has letters in its number can't be answered. */
    public boolean shouldShowNotice() {
        // Groups and empty threads never get the notice.
        if (participants.size() != 1) {
            return false;
        }
        for (PhoneNumber number : participants.get(0).getPhoneNumbers()) {
            // One letter anywhere is enough, as with "BANK1"; numbers made only of digits and
            // symbols pass.
            if (number.getNormalizedNumber().matches(".*[A-Za-z].*")) {
                return true;
            }
        }
        return false;
    }

    public void updateTitle() {
        String title;
        // Same rule as the details screen: a custom title only when it is stored and marked in
        // use, otherwise the names joined with ", ".
        if (conversation != null && conversation.usesCustomTitle) {
            title = conversation.title;
        } else {
            ArrayList<String> names = new ArrayList<>();
            for (SimpleContact contact : participants) {
                names.add(contact.getName());
            }
            title = String.join(", ", names);
        }
        binding.headerView.setText(title);
        binding.threadToolbar.setTitle(title);
    }

    /** One row per participant in the add-people panel; a click removes that person. */
    public void refreshParticipants() {
        // Cleared first, so a refresh never duplicates rows.
        binding.selectedContacts.removeAllViews();
        for (SimpleContact contact : participants) {
            TextView row = new TextView(this);
            row.setText(contact.getName());
            row.setPadding(16, 8, 16, 8);
            row.setOnClickListener(new ClickDispatcher(contact, 16, this));
            binding.selectedContacts.addView(row);
        }
    }

    /** Gives the add-people field the phone contacts to complete from. */
    public void prepareAddContacts() {
        // The contacts are read off the UI thread; the adapter is set on the UI thread once they
        // are loaded.
        BackgroundTasks.run(() -> {
            ArrayList<SimpleContact> contacts = new ContactsLoader(this).getContacts();
            runOnUiThread(() -> binding.addContactOrNumber.setAdapter(new AutoCompleteTextViewAdapter(this, contacts)));
        });
    }

    public void addContact(SimpleContact contact) {
        // The field is cleared even when the contact turns out to be a duplicate.
        binding.addContactOrNumber.setText("");
        for (SimpleContact participant : participants) {
            // Duplicates are matched by raw id only; another contact with the same number is still
            // added.
            if (participant.getRawId() == contact.getRawId()) {
                return;
            }
        }
        participants.add(contact);
        refreshParticipants();
        updateTitle();
    }

    public void showAttachmentPicker() {
        ContactUtils.show(binding.messageHolder.attachmentPickerHolder);
    }

    /** A taken-back scheduled message that is no longer scheduled leaves the store with its alarm. */
    public void clearScheduleState() {
        // Only the time resets here; isScheduling and scheduledMessage keep their values.
        scheduledDateTime = 0L;
        // Copied to a local so the background work uses the message that was set at this call.
        ContactHolder taken = scheduledMessage;
        if (taken != null) {
            BackgroundTasks.run(() -> {
                ContextExtensions.messagesDao(this).delete(taken.id);
                ContextExtensions.cancelScheduledAlarm(this, taken.id);
                // Runs on the background thread after the delete and the alarm cancel, so the
                // reload no longer shows the message.
                new ThreadAction(this, 0).run();
            });
        }
    }

    public void updateSendButtonState() {
        binding.messageHolder.threadSendMessage.setText(isScheduling ? R.string.msg_schedule : R.string.msg_send);
        // Disabled with no participants, since a send would have no address.
        binding.messageHolder.threadSendMessage.setEnabled(!participants.isEmpty());
    }

    /** Sends the typed text and the attachments to every participant off the UI thread with the chosen SIM. */
    private void sendMessage() {
        String body = binding.messageHolder.messageInput.getText().toString().trim();
        // A message with only attachments is still sent; nothing typed and nothing attached does
        // nothing, and the input stays untouched.
        if (body.isEmpty() && attachmentsController.attachments.isEmpty()) {
            return;
        }
        binding.messageHolder.messageInput.setText("");
        ArrayList<String> addresses = util.ContactUtils.parseNumbers(participants);
        // null when no SIM was listed. Otherwise the SIM at currentSimIndex is used.
        Integer subscriptionId = availableSims.isEmpty() ? null : availableSims.get(currentSimIndex).subscriptionId;
        // The copy keeps the picked attachments after the controller's list is replaced on the
        // next line.
        ArrayList<MmsAttachment> attachments = new ArrayList<>(attachmentsController.attachments);
        attachmentsController.setAttachments(new ArrayList<>());
        attachmentsController.adapter.notifyDataSetChanged();
        // While scheduling, every send goes to scheduleMessage until the scheduling state changes.
        if (isScheduling) {
            scheduleMessage(body, subscriptionId, attachments);
            return;
        }
        // The send's refresh notice reloads the thread.
        BackgroundTasks.run(() -> messaging.ContactUtils.sendMessage(this, body, addresses, subscriptionId, attachments, null));
    }

    /** Sends from now on are scheduled for the chosen time. */
    public void setScheduled(long dateTime) {
        // Only stores the time and shows the holder; nothing is scheduled until the next send.
        scheduledDateTime = dateTime;
        isScheduling = true;
        ContactUtils.show(binding.messageHolder.scheduledMessageHolder);
        updateSendButtonState();
    }

    /** Stores the message for the chosen time with its attachments and sets its alarm; a taken-back scheduled message is replaced. */
    private void scheduleMessage(String body, Integer subscriptionId, ArrayList<MmsAttachment> picked) {
        // A new message gets the clock negated: at 5000 ms the id is -5000. A taken-back message
        // keeps its id, so storing it replaces the old one.
        long id = scheduledMessage != null ? scheduledMessage.id : -System.currentTimeMillis();
        ArrayList<Attachment> parts = new ArrayList<>();
        for (MmsAttachment attachment : picked) {
            // Only Uri and MIME type go into the stored attachment; the id, file name and
            // selection are dropped.
            parts.add(new Attachment(attachment.uri, attachment.mimetype));
        }
        // Queued type with the chosen time. A copy of participants is taken so later edits leave
        // it unchanged. It is flagged as MMS when anything is attached or there is more than one
        // recipient. The subscription may be null.
        ContactHolder message = new ContactHolder(id, body, Telephony.Sms.MESSAGE_TYPE_QUEUED, -1, new ArrayList<>(participants),
                scheduledDateTime, true, threadId, !parts.isEmpty() || participants.size() > 1, "", "", "", subscriptionId, true);
        message.attachment = new MessageAttachment(id, body, parts);
        // Runs on the UI thread before the background store.
        new ThreadActionRunner(this, 10).run();
        BackgroundTasks.run(() -> {
            // The reload follows the store on the same background thread, so it sees the new
            // message.
            ContextExtensions.scheduleMessage(this, message);
            new ThreadAction(this, 0).run();
        });
    }

    /** The active SIMs; the SIM button shows only when there are two or more. */
    private void setupSims() {
        // Cleared first, so calling it again never lists a SIM twice.
        availableSims.clear();
        SubscriptionManager manager = getSystemService(SubscriptionManager.class);
        List<SubscriptionInfo> infos = null;
        try {
            // A SecurityException leaves infos null; the list then stays empty and sends use no
            // subscription id.
            infos = manager.getActiveSubscriptionInfoList();
        } catch (SecurityException e) {
            // Without the phone-state permission the default SIM is used.
        }
        if (infos != null) {
            for (int i = 0; i < infos.size(); i++) {
                SubscriptionInfo info = infos.get(i);
                // Display numbers start at 1: the first active SIM shows as "1".
                availableSims.add(new SIMCard(i + 1, info.getSubscriptionId(), String.valueOf(info.getDisplayName())));
            }
        }
        TextView simButton = binding.messageHolder.simNumber;
        if (availableSims.size() > 1) {
            ContactUtils.show(simButton);
            // Shows the first SIM until selectSimForParticipants picks the stored one.
            simButton.setText(String.valueOf(availableSims.get(0).displayId));
        } else {
            ContactUtils.hide(simButton);
        }
    }

    /** Picks the SIM stored for the participants' numbers and lets the SIM button cycle them. */
    private void selectSimForParticipants() {
        ArrayList<String> numbers = new ArrayList<>();
        for (SimpleContact contact : participants) {
            for (PhoneNumber number : contact.getPhoneNumbers()) {
                numbers.add(number.getNormalizedNumber());
            }
        }
        // With one SIM or no numbers, the index and the button stay as they were.
        if (availableSims.size() > 1 && !numbers.isEmpty()) {
            // The key uses only the first participant's first number, such as "use_sim_id_12345";
            // -1 means nothing is stored.
            int stored = AppExtensions.getConfig(this).prefs.getInt("use_sim_id_" + numbers.get(0), -1);
            for (int i = 0; i < availableSims.size(); i++) {
                // No break, so if several entries match, the last one wins; if none match, the
                // earlier index stays.
                if (availableSims.get(i).subscriptionId == stored) {
                    currentSimIndex = i;
                }
            }
            binding.messageHolder.simNumber.setText(String.valueOf(availableSims.get(currentSimIndex).displayId));
            // The button gets all the numbers, so ClickDispatcher kind 17 can act on them.
            binding.messageHolder.simNumber.setOnClickListener(new ClickDispatcher(this, 17, numbers));
        }
    }
}
