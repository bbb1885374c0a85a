/*
 * Backs a thread's RecyclerView with a list of ContactHolder messages. updateMessages replaces the
 * list and can scroll to a row. onBindViewHolder rebuilds each row's views from scratch and wires
 * the row, sender, body and each attachment image to click handlers. Taps that reach open either
 * launch a viewer for an attachment or pass to onItemClick. onItemClick loads a scheduled message
 * back into the ThreadActivity's input, attachments and schedule state.
 */
package org.fossify.messages.adapters;

import android.content.Intent;
import android.provider.Telephony;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import adapters.ContactPicker;
import adapters.MessageListAdapter;
import app.clicks.ClickDispatcher;
import entities.ContactHolder;
import helpers.ContactUtils;
import holders.ThreadViewHolder;
import models.MessageItem;
import models.MmsAttachment;

import org.fossify.messages.activities.ThreadActivity;
import org.fossify.messages.models.Attachment;

/** The messages of a thread, oldest first: a received one's sender, the text and the attachments of each. */
public final class MessagesAdapter extends RecyclerView.Adapter<ThreadViewHolder> implements MessageListAdapter {
    public final ThreadActivity activity;
    public final RecyclerView list;
    public final ContactPicker picker;
    /**
     * Replaced by a copy on each update, so later changes to the caller's list don't reach the
     * adapter until the next updateMessages call.
     */
    public List<ContactHolder> currentList = new ArrayList<>();

    public MessagesAdapter(ThreadActivity activity, RecyclerView list) {
        this.activity = activity;
        this.list = list;
        picker = new ContactPicker(activity);
    }

    /** Shows the messages; a scrollPosition other than -1 scrolls the list to that row. */
    public void updateMessages(List<ContactHolder> messages, int scrollPosition) {
        currentList = new ArrayList<>(messages);
        notifyDataSetChanged();
        if (scrollPosition != -1) {
            // Posted, so that it runs once the new rows are laid out: the row ends at the list's bottom.
            list.post(() -> {
                View row = list.getChildAt(scrollPosition);
                // The child can be missing, e.g. when the index is past the rows on screen; then
                // nothing scrolls.
                if (row != null) {
                    // The row's bottom minus the list's height puts the row's bottom edge at the
                    // list's bottom: a row ending at 1800 in a 1200-high list scrolls to 600, and
                    // a row ending above 1200 clamps to 0.
                    list.scrollTo(0, Math.max(0, row.getBottom() - list.getHeight()));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return currentList.size();
    }

    @Override
    public ThreadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(16, 8, 16, 8);
        // Taps forwarded by the holder go to open, which tells attachments from messages by their
        // type.
        return new ThreadViewHolder(row, this::open);
    }

    @Override
    public void onBindViewHolder(ThreadViewHolder holder, int position) {
        ContactHolder message = currentList.get(position);
        LinearLayout row = (LinearLayout) holder.itemView;
        // Rows are recycled, so the old views are cleared first; otherwise a reused row would keep
        // the previous message's sender, text and images.
        row.removeAllViews();
        row.setOnClickListener(new ClickDispatcher(this, 20, message));
        // Only received messages get a sender line.
        if (message.type == Telephony.Sms.MESSAGE_TYPE_INBOX) {
            TextView sender = new TextView(activity);
            sender.setText(message.senderName);
            sender.setOnClickListener(new ClickDispatcher(message, 19, picker));
            row.addView(sender);
        }
        TextView body = new TextView(activity);
        body.setText(message.body);
        body.setOnClickListener(new ClickDispatcher(holder, 18, message));
        row.addView(body);
        // A message without an attachment holder shows text only; otherwise each attachment gets
        // its own 160 by 160 image, in list order.
        if (message.attachment != null) {
            for (Attachment attachment : message.attachment.attachments) {
                ImageView image = new ImageView(activity);
                image.setImageURI(attachment.uri);
                image.setOnClickListener(new ClickDispatcher(holder, 6, attachment));
                row.addView(image, new LinearLayout.LayoutParams(160, 160));
            }
        }
    }

    /** A scheduled message that is tapped is taken back, with its attachments, to be scheduled again or sent. */
    @Override
    public void onItemClick(MessageItem item) {
        ContactHolder message = (ContactHolder) item;
        // Tapping a message that isn't scheduled does nothing here.
        if (message.isScheduled) {
            activity.scheduledMessage = message;
            activity.getBinding().messageHolder.messageInput.setText(message.body);
            ArrayList<MmsAttachment> attachments = new ArrayList<>();
            // A null attachment holder is treated as an empty list.
            for (Attachment attachment : message.attachment == null ? new ArrayList<Attachment>() : message.attachment.attachments) {
                attachments.add(new MmsAttachment(0, attachment.uri, attachment.uri.toString(), attachment.mimetype,
                        String.valueOf(attachment.uri.getLastPathSegment()), false));
            }
            // The controller gets the rebuilt list first, and only then is its adapter told to
            // redraw.
            activity.attachmentsController.setAttachments(attachments);
            activity.attachmentsController.adapter.notifyDataSetChanged();
            // The message's date is passed on as the scheduled time.
            activity.setScheduled(message.date);
        }
    }

    /** A row's tapped part: an attachment opens in a viewer, the text acts as the row. */
    private void open(Object item) {
        if (item instanceof Attachment) {
            Attachment attachment = (Attachment) item;
            // The read grant lets the viewing app open the content URI; setDataAndTypeAndNormalize
            // also normalizes the URI scheme and MIME type.
            ContactUtils.startIntent(activity, new Intent(Intent.ACTION_VIEW).setDataAndTypeAndNormalize(attachment.uri, attachment.mimetype)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        } else {
            // Anything that isn't an Attachment is cast here, so it must be a MessageItem.
            onItemClick((MessageItem) item);
        }
    }
}
