/*
 * Drives ThreadActivity against a TelephonyTestProvider whose thread 1 setUp seeds with two SMS
 * from "+100". Covers the message list and header, the notice for lettered senders, scrolling,
 * managing participants, the SIM button, attachments, group MMS, menu actions, the recycle bin and
 * scheduled messages. open builds the activity from a thread-id intent and settles; pick answers
 * the image-picker request with a URI; confirmMenuItem runs a menu action and accepts its dialog;
 * find searches a view tree. Each test relies on settle or until to finish background work before
 * it checks results.
 */
package org.fossify.messages.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import app.thread.ContactClickListener;
import app.thread.ThreadActionRunner;
import entities.ContactHolder;
import extensions.ContextExtensions;
import models.MmsAttachment;
import org.fossify.commons.models.PhoneNumber;
import org.fossify.commons.models.SimpleContact;
import org.fossify.messages.ContactsTestProvider;
import org.fossify.messages.R;
import org.fossify.messages.TelephonyTestProvider;
import org.fossify.messages.Waits;
import org.fossify.messages.adapters.AutoCompleteTextViewAdapter;
import org.fossify.messages.models.Attachment;
import org.fossify.messages.models.MessageAttachment;
import org.fossify.messages.receivers.ScheduledMessageReceiver;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

@RunWith(RobolectricTestRunner.class)
public class ThreadActivityTest {
    private TelephonyTestProvider sms;

    /**
     * Fresh provider per test. The second addSms replaces thread 1's row, leaving snippet "two"
     * and date 2000.
     */
    @Before
    public void setUp() {
        sms = TelephonyTestProvider.install();
        sms.addSms(1, "+100", "one", 1000);
        sms.addSms(1, "+100", "two", 2000);
    }

    /**
     * Settles before returning so messages and participants are loaded by the time the test reads
     * them.
     */
    private ThreadActivity open(long threadId) throws Exception {
        Intent intent = new Intent().putExtra("thread_id", threadId);
        ThreadActivity activity = Robolectric.buildActivity(ThreadActivity.class, intent).setup().get();
        Waits.settle();
        return activity;
    }

    /**
     * Builds a contact that uses id for both of its ids and has a single phone number.
     */
    private static SimpleContact contact(int id, String name, String number) {
        return new SimpleContact(id, id, name, "", new ArrayList<>(Arrays.asList(new PhoneNumber(number, 2, "", number))));
    }

    @Test
    public void threadShowsItsMessagesParticipantsAndHeader() throws Exception {
        ContactsTestProvider.install().add(3, "Ann", "+100");
        ThreadActivity activity = open(1);
        // Each message row shows the sender's contact name and then the body.
        assertEquals("the sender goes by her name", "Ann\none\nAnn\ntwo\n", Waits.textOf(activity.getBinding().messagesList));
        assertEquals("Ann", activity.getBinding().headerView.getText().toString());
        assertEquals(View.GONE, activity.getBinding().noticeBar.root.getVisibility());
        activity.getBinding().headerView.performClick();
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConversationDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1L, details.getLongExtra("thread_id", 0));
        activity.getBinding().messageHolder.messageInput.setText("hey");
        activity.getBinding().messageHolder.threadSendMessage.performClick();
        Waits.settle();
        // The typed text goes out as an SMS to the thread's one participant.
        assertEquals("+100", shadowOf(android.telephony.SmsManager.getDefault()).getLastSentTextMessageParams().getDestinationAddress());
    }

    @Test
    public void aLongThreadIsListedWhole() throws Exception {
        // Thirty messages with distinct dates in thread 9, to check that all of them are loaded
        // and not just a first batch.
        for (int i = 0; i < 30; i++) {
            sms.addSms(9, "+900", "m" + i, 1000 + i);
        }
        assertEquals(30, open(9).messages.size());
    }

    @Test
    public void aSenderWithLettersGetsTheNoticeUntilDismissed() throws Exception {
        // A sender made of letters shows the notice bar instead of the input.
        sms.addSms(5, "BANK", "code 1234", 3000);
        ThreadActivity activity = open(5);
        assertEquals(View.VISIBLE, activity.getBinding().noticeBar.root.getVisibility());
        assertEquals(View.GONE, activity.getBinding().messageHolder.root.getVisibility());
        activity.getBinding().noticeBar.noticeIcon.performClick();
        assertTrue(activity.noticeDismissed);
        assertEquals(View.VISIBLE, activity.getBinding().messageHolder.root.getVisibility());
    }

    @Test
    public void messageListScrollsToTheEndOnlyWhenTheLastMessageChanged() throws Exception {
        ThreadActivity activity = open(1);
        ArrayList<SimpleContact> people = activity.participants;
        for (int i = 0; i < 40; i++) {
            // Adds ids 100 to 139 with dates 5000 to 5039. With the two SMS from setUp that makes
            // 42 rows, so the last one has index 41.
            activity.messages.add(new ContactHolder(100 + i, "m" + i, 1, -1, people, 5000 + i, true, 1, false, "+100", "+100", "", -1, false));
        }
        // After each change to activity.messages the runner is run and settled so the list shows
        // the change.
        new ThreadActionRunner(activity, 2).run();
        Waits.settle();
        androidx.recyclerview.widget.RecyclerView list = activity.getBinding().messagesList;
        // The last row is just below the visible part: the list sits one item above the end.
        list.scrollTo(0, list.getChildAt(41).getTop() - list.getHeight());
        int before = list.getScrollY();
        // A reload brings the same last message as a new object.
        activity.messages.set(41, ContactHolder.withThreadId(activity.messages.get(41), 1));
        new ThreadActionRunner(activity, 2).run();
        Waits.settle();
        // The replaced object has the same content, so the scroll offset is unchanged.
        assertEquals("same last message: no scroll", before, list.getScrollY());
        // A new MMS with the id of the last SMS.
        activity.messages.add(new ContactHolder(139, "new", 1, -1, people, 9000, true, 1, true, "+100", "+100", "", -1, false));
        new ThreadActionRunner(activity, 2).run();
        Waits.settle();
        // The list moves to fit the new last row, even though its id repeats the last SMS's id
        // 139.
        assertEquals(list.getChildAt(41).getBottom() - list.getHeight(), list.getScrollY());
    }

    @Test
    public void participantsAreAddedConfirmedAndRemovedButNeverTheFirst() throws Exception {
        ThreadActivity activity = open(1);
        // Manage people shows the field for adding contacts.
        activity.getBinding().threadToolbar.getMenu().performIdentifierAction(R.id.manage_people, 0);
        assertEquals(View.VISIBLE, activity.getBinding().threadAddContacts.getVisibility());
        Waits.settle();
        // An adapter with Bob preset lets the click listener pick him at position 0 without a real
        // search.
        AutoCompleteTextViewAdapter adapter = new AutoCompleteTextViewAdapter(activity, new ArrayList<>());
        adapter.contacts = new ArrayList<>(Arrays.asList(contact(9, "Bob", "+900")));
        activity.getBinding().addContactOrNumber.setAdapter(adapter);
        new ContactClickListener(activity).onItemClick(null, null, 0, 0);
        assertEquals(2, activity.participants.size());
        // The original participant has no contact, so its chip shows the number.
        assertEquals("+100\nBob\n", Waits.textOf(activity.getBinding().selectedContacts));

        // Clicking the first chip does not remove it.
        activity.getBinding().selectedContacts.getChildAt(0).performClick();
        assertEquals("the first participant stays", 2, activity.participants.size());

        // A changed set of people leads to another thread, found or created through the provider's
        // /threadID path.
        activity.getBinding().confirmManageContacts.performClick();
        Intent other = shadowOf(activity).getNextStartedActivity();
        assertNotNull("a new thread for +100 and +900", other);
        assertTrue(other.getLongExtra("thread_id", 1) != 1);

        // Removing Bob brings back the original set, so confirming opens nothing.
        activity.getBinding().selectedContacts.getChildAt(1).performClick();
        assertEquals(1, activity.participants.size());
        activity.getBinding().confirmManageContacts.performClick();
        assertEquals("same thread: nothing opens", null, shadowOf(activity).getNextStartedActivity());

        // Opens the group thread from the intent captured above, then renames it through the
        // dialog.
        ThreadActivity group = Robolectric.buildActivity(ThreadActivity.class, other).setup().get();
        Waits.settle();
        group.getBinding().threadToolbar.getMenu().performIdentifierAction(R.id.rename_conversation, 0);
        AlertDialog rename = ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) rename.findViewById(R.id.rename_conv_edit_text)).setText("Team");
        rename.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Waits.settle();
        assertEquals("Team", group.getBinding().headerView.getText().toString());
    }

    @Test
    public void simButtonCyclesAndStoresTheSimPerNumber() throws Exception {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        SubscriptionInfo first = SubscriptionInfoBuilder.newBuilder().setId(11).setDisplayName("Work").buildSubscriptionInfo();
        SubscriptionInfo second = SubscriptionInfoBuilder.newBuilder().setId(22).setDisplayName("Home").buildSubscriptionInfo();
        shadowOf(context.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfoList(Arrays.asList(first, second));
        ThreadActivity activity = open(1);
        View sim = activity.getBinding().messageHolder.simNumber;
        assertEquals(View.VISIBLE, sim.getVisibility());
        // Each click moves to the next SIM and stores its subscription id under a key built from
        // the number; from index 1 it wraps to 0.
        sim.performClick();
        assertEquals(1, activity.currentSimIndex);
        assertEquals(22, PreferenceManager.getDefaultSharedPreferences(context).getInt("use_sim_id_+100", 0));
        sim.performClick();
        assertEquals("wraps around", 0, activity.currentSimIndex);
        assertEquals(11, PreferenceManager.getDefaultSharedPreferences(context).getInt("use_sim_id_+100", 0));
    }

    @Test
    public void attachmentButtonTogglesThePicker() throws Exception {
        ThreadActivity activity = open(1);
        View button = activity.getBinding().messageHolder.threadAddAttachment;
        // The same button shows and hides the picker.
        button.performClick();
        assertTrue(activity.isAttachmentPickerVisible);
        assertEquals(View.VISIBLE, activity.getBinding().messageHolder.attachmentPickerHolder.getVisibility());
        button.performClick();
        assertFalse(activity.isAttachmentPickerVisible);
        // The holder becomes GONE only after the main looper has run.
        Waits.settle();
        assertEquals(View.GONE, activity.getBinding().messageHolder.attachmentPickerHolder.getVisibility());
    }

    private static void pick(ThreadActivity activity, Uri uri) {
        activity.getBinding().messageHolder.pickImage.performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("image/*", request.intent.getType());
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickedPhotoIsShownWhilePreparedThenReplacedKeptOrRemoved() throws Exception {
        ThreadActivity activity = open(1);
        Uri photo = Uri.parse("content://gallery/photo.jpg");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A real 4x4 PNG is registered as the content of a content URI, so copying reads real
        // bytes.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(activity.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(png.toByteArray()));
        pick(activity, photo);
        ViewGroup list = activity.getBinding().messageHolder.attachmentsList;
        // The second child of the first attachment row is its progress view, visible while the
        // copy is made.
        assertEquals("progress while prepared", View.VISIBLE, ((ViewGroup) list.getChildAt(0)).getChildAt(1).getVisibility());
        Waits.settle();
        MmsAttachment copy = activity.attachmentsController.attachments.get(0);
        assertFalse(copy.selected);
        // A content URI is copied into the files directory with the same byte count.
        assertEquals("kept where the system does not clear it", activity.getFilesDir(), new File(copy.uri.getPath()).getParentFile());
        assertEquals(png.size(), Files.readAllBytes(new File(copy.uri.getPath()).toPath()).length);
        assertNotNull("the copy shows", ((ImageView) ((ViewGroup) list.getChildAt(0)).getChildAt(0)).getDrawable());

        // A file URI is kept as it is, not copied.
        Uri file = Uri.fromFile(File.createTempFile("local", ".jpg"));
        pick(activity, file);
        Waits.settle();
        assertEquals("a device file stays", file, activity.attachmentsController.attachments.get(1).uri);
        assertFalse(activity.attachmentsController.attachments.get(1).selected);

        // Nothing is registered for this URI, so preparing it fails with a compress_error toast
        // and no third attachment appears.
        pick(activity, Uri.parse("content://gallery/gone.jpg"));
        Waits.settle();
        assertEquals(activity.getString(R.string.compress_error), ShadowToast.getTextOfLatestToast());
        assertEquals(2, activity.attachmentsController.attachments.size());
        assertEquals(2, list.getChildCount());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aGroupMessageAndALonePhotoGoAsMmsOfTheThread() throws Exception {
        Context context = org.robolectric.RuntimeEnvironment.getApplication();
        // The MMSC URL comes from this preference, and the static options are cleared so none from
        // an earlier test carry over.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("mmsc_url", "http://mmsc.test/mms").apply();
        mms.MmsOptionsHolder.options = null;
        // Group thread 7 with two recipients and no messages yet.
        sms.addThread(7, "+100", "+200");
        ThreadActivity activity = open(7);
        activity.getBinding().messageHolder.messageInput.setText("hi all");
        // Text sent to a group goes as one MMS, and the photo sent alone afterwards makes a
        // second.
        activity.getBinding().messageHolder.threadSendMessage.performClick();
        File photo = File.createTempFile("photo", ".png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        pick(activity, Uri.fromFile(photo));
        Waits.settle();
        activity.getBinding().messageHolder.threadSendMessage.performClick();
        Waits.settle();
        // Each MMS is queued as a service intent, and running TransactionService on it hands
        // SmsManager the intent's content URI.
        for (int i = 0; i < 2; i++) {
            Intent send = shadowOf((android.app.Application) context).getNextStartedService();
            Robolectric.buildService(com.android.mms.transaction.TransactionService.class, send).create().startCommand(0, 1);
            assertEquals(send.getData(), shadowOf(android.telephony.SmsManager.getDefault()).getLastSentMultimediaMessageParams().getContentUri());
        }
        assertEquals("http://mmsc.test/mms", shadowOf(android.telephony.SmsManager.getDefault()).getLastSentMultimediaMessageParams().getLocationUrl());
        // The sms table still holds only the two rows from setUp.
        assertEquals("no SMS to each person", 2, android.database.DatabaseUtils.queryNumEntries(sms.db, "sms"));
        assertEquals(2, activity.messages.size());
        assertEquals("hi all", activity.messages.get(0).body);
        assertEquals(2, activity.messages.get(0).participants.size());
        assertEquals("", activity.messages.get(1).body);
        Uri part = activity.messages.get(1).attachment.attachments.get(0).uri;
        // The part URI opens through the provider's openFile and holds as many bytes as the picked
        // file.
        assertEquals(photo.length(), activity.getContentResolver().openInputStream(part).readAllBytes().length);
    }

    @Test
    public void threadMenuAsksForTheRoleBeforeBlockingAndDials() throws Exception {
        ThreadActivity activity = open(1);
        // Blocking first asks for the blocking role with msg_allow_blocking.
        activity.getBinding().threadToolbar.getMenu().performIdentifierAction(R.id.block_number, 0);
        AlertDialog permission = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.msg_allow_blocking), shadowOf(permission).getMessage().toString());
        permission.dismiss();

        activity.getBinding().threadToolbar.getMenu().performIdentifierAction(R.id.dial_number, 0);
        // Dialing starts an activity whose data carries the number "+100".
        assertEquals("+100", shadowOf(activity).getNextStartedActivity().getData().getSchemeSpecificPart());
    }

    /**
     * Opens thread 1 again. restore must be visible exactly when the thread is in the bin, and the
     * accepted action must finish the screen.
     */
    private ThreadActivity confirmMenuItem(int item, boolean inBin) throws Exception {
        ThreadActivity activity = open(1);
        assertEquals(inBin, activity.getBinding().threadToolbar.getMenu().findItem(R.id.restore).isVisible());
        activity.getBinding().threadToolbar.getMenu().performIdentifierAction(item, 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Waits.settle();
        assertTrue(activity.isFinishing());
        return activity;
    }

    @Test
    public void deleteMovesTheThreadToTheBinThenRestoreOrEmptyingTheBin() throws Exception {
        // An MMS with the id of an SMS.
        sms.db.execSQL("INSERT INTO pdu (_id, thread_id, date, msg_box, read) VALUES (1, 1, 3, 1, 1)");
        // Delete moves thread 1, both SMS and the pdu row, into the bin.
        confirmMenuItem(R.id.delete, false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Waits.settle();
        assertEquals("the main list leaves it out", "", Waits.textOf(main.findViewById(R.id.conversations_list)));
        org.robolectric.android.controller.ActivityController<RecycleBinConversationsActivity> bin =
                Robolectric.buildActivity(RecycleBinConversationsActivity.class).setup();
        // The bin lists the thread by number with its snippet.
        assertEquals("+100\ntwo\n", Waits.textOf(bin.get().list));
        bin.get().list.getChildAt(0).performClick();
        assertEquals(1L, shadowOf(bin.get()).getNextStartedActivity().getLongExtra("thread_id", 0));
        // Restore works from the bin; pausing and resuming the bin reloads its list, which is then
        // empty.
        confirmMenuItem(R.id.restore, true);
        assertEquals("", Waits.textOf(bin.pause().resume().get().list));

        confirmMenuItem(R.id.delete, false);
        // Emptying the bin runs off the main thread, so the test polls until the list is empty and
        // then checks that no sms or pdu rows remain.
        shadowOf(bin.pause().resume().get()).clickMenuItem(R.id.empty_recycle_bin);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Waits.until(() -> bin.get().list.getChildCount() == 0);
        assertEquals(0, android.database.DatabaseUtils.queryNumEntries(sms.db, "sms") + android.database.DatabaseUtils.queryNumEntries(sms.db, "pdu"));

        sms.addSms(1, "+100", "three", 4000);
        // The first delete moves the new thread to the bin, and the second, made while it is
        // there, removes the rows from the provider.
        confirmMenuItem(R.id.delete, false);
        confirmMenuItem(R.id.delete, true);
        assertEquals("a delete in the bin is for good", 0, android.database.DatabaseUtils.queryNumEntries(sms.db, "sms"));
    }
    /**
     * Depth-first search that returns the first view of the given type, or null when none is
     * found.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aMessageIsScheduledWithItsAttachmentThenItsAlarmSendsAndRemovesIt() throws Exception {
        ThreadActivity activity = open(1);
        View send = activity.getBinding().messageHolder.threadSendMessage;
        View holder = activity.getBinding().messageHolder.scheduledMessageHolder;
        // A long click on send opens the date and time dialog.
        send.performLongClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        DatePicker date = find(dialog.getWindow().getDecorView(), DatePicker.class);
        Calendar day = Calendar.getInstance();
        // Yesterday's date is refused: the dialog stays open and scheduling does not start.
        day.add(Calendar.DAY_OF_MONTH, -1);
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue("a past time is refused", dialog.isShowing() && !activity.isScheduling);
        // Two days on from yesterday is tomorrow, which is accepted.
        day.add(Calendar.DAY_OF_MONTH, 2);
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(View.VISIBLE, holder.getVisibility());
        assertEquals(activity.getString(R.string.msg_schedule), ((TextView) send).getText().toString());
        // Tapping the holder leaves scheduling.
        holder.performClick();
        assertFalse("the holder leaves scheduling", activity.isScheduling);
        assertEquals(View.GONE, holder.getVisibility());

        send.performLongClick();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        find(dialog.getWindow().getDecorView(), DatePicker.class).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // Tomorrow at hour 9, checked again below on the stored date.
        find(dialog.getWindow().getDecorView(), TimePicker.class).setHour(9);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Uri photo = Uri.fromFile(File.createTempFile("photo", ".png"));
        // The attachment goes straight into the controller, skipping the picker.
        activity.attachmentsController.attachments.add(new MmsAttachment(0, photo, "p", "image/jpeg", "photo.jpg", false));
        activity.getBinding().messageHolder.messageInput.setText("later");
        send.performClick();
        Waits.settle();
        // The scheduled message is stored in the app's database with its attachment and a date at
        // hour 9.
        ContactHolder stored = ContextExtensions.messagesDao(activity).getThreadMessages(1).get(0);
        assertEquals(photo, stored.attachment.attachments.get(0).uri);
        day.setTimeInMillis(stored.date);
        assertEquals(9, day.get(Calendar.HOUR_OF_DAY));
        assertTrue(Waits.textOf(activity.getBinding().messagesList).endsWith("\nlater\n"));

        AlarmManager alarms = activity.getSystemService(AlarmManager.class);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
        // The alarm is set for the stored date.
        assertEquals(stored.date, alarm.getTriggerAtMs());
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        // Firing the alarm's intent by hand sends the message as MMS: a part row with text "later"
        // appears, and the alarm and stored message are removed.
        new ScheduledMessageReceiver().onReceive(activity, fired);
        Waits.until(() -> android.database.DatabaseUtils.queryNumEntries(sms.db, "part", "text = ?", new String[]{"later"}) == 1);
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        assertTrue(ContextExtensions.messagesDao(activity).getThreadMessages(1).isEmpty());
        Waits.settle();
        // The open thread replaces the scheduled row with the sent MMS.
        assertTrue("the open thread shows it sent", activity.messages.stream().anyMatch(m -> m.isMMS && "later".equals(m.body) && !m.isScheduled));
        assertTrue(activity.messages.stream().noneMatch(m -> m.isScheduled));

        send.performLongClick();
        // Accepting the dialog's default time schedules another message.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        File gone = File.createTempFile("photo", ".png");
        activity.attachmentsController.attachments.add(new MmsAttachment(0, Uri.fromFile(gone), "p", "image/png", "photo.png", false));
        activity.getBinding().messageHolder.messageInput.setText("lost");
        send.performClick();
        Waits.settle();
        // The file is deleted before the alarm fires, so sending fails with a toast naming
        // FileNotFoundException and no part is stored.
        gone.delete();
        new ScheduledMessageReceiver().onReceive(activity, shadowOf(shadowOf(alarms).peekNextScheduledAlarm().operation).getSavedIntent());
        Waits.settle();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("FileNotFoundException"));
        assertEquals("nothing stored", 0, android.database.DatabaseUtils.queryNumEntries(sms.db, "part", "text = ?", new String[]{"lost"}));
    }
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void tapsOnAScheduledMessageItsAttachmentAndAPickedAttachment() throws Exception {
        // A scheduled message with id -5 and a photo is stored in the app's database before thread
        // 1 opens, so it shows as the third row after the two SMS.
        Uri photo = Uri.fromFile(File.createTempFile("photo", ".png"));
        ContactHolder scheduled = new ContactHolder(-5, "soon", 6, -1, new ArrayList<>(Arrays.asList(contact(1, "+100", "+100"))),
                System.currentTimeMillis() + 60000, true, 1, true, "", "", "", null, true);
        scheduled.attachment = new MessageAttachment(-5, "soon", new ArrayList<>(Arrays.asList(new Attachment(photo, "image/jpeg"))));
        ContextExtensions.messagesDao(org.robolectric.RuntimeEnvironment.getApplication()).insertOrUpdate(scheduled);
        ThreadActivity activity = open(1);
        ViewGroup row = (ViewGroup) activity.getBinding().messagesList.getChildAt(2);
        // The first child of the row takes the message back into the editor and turns scheduling
        // on.
        row.getChildAt(0).performClick();
        assertEquals(-5, activity.scheduledMessage.id);
        assertTrue(activity.isScheduling);
        assertEquals("soon", activity.getBinding().messageHolder.messageInput.getText().toString());
        // The second child opens the attachment's URI.
        row.getChildAt(1).performClick();
        assertEquals(photo, shadowOf(activity).getNextStartedActivity().getData());

        Waits.settle();
        assertEquals("its attachment is taken back too", photo, activity.attachmentsController.attachments.get(0).uri);
        // Tapping the attachment row removes it before the message is sent again.
        activity.getBinding().messageHolder.attachmentsList.getChildAt(0).performClick();
        assertTrue(activity.attachmentsController.attachments.isEmpty());
        activity.getBinding().messageHolder.threadSendMessage.performClick();
        Waits.settle();
        // Rescheduling replaces the taken-back message rather than adding another.
        assertEquals("scheduled again without its photo: replaced", 1, ContextExtensions.messagesDao(activity).getThreadMessages(1).size());

        // The contact is added only now, so the tap below finds her as contact 3.
        ContactsTestProvider.install().add(3, "Ann", "+100");
        ((ViewGroup) activity.getBinding().messagesList.getChildAt(0)).getChildAt(0).performClick();
        Waits.settle();
        assertEquals("the sender opens her contact", "content://com.android.contacts/contacts/3", shadowOf(activity).getNextStartedActivity().getDataString());

        ((ViewGroup) activity.getBinding().messagesList.getChildAt(2)).getChildAt(0).performClick();
        // Leaving scheduling after taking a message back deletes it and cancels its alarm.
        activity.getBinding().messageHolder.scheduledMessageHolder.performClick();
        Waits.settle();
        assertTrue("leaving scheduling drops the taken-back message", ContextExtensions.messagesDao(activity).getThreadMessages(1).isEmpty());
        assertTrue(shadowOf(activity.getSystemService(AlarmManager.class)).getScheduledAlarms().isEmpty());
    }
}
