/*
 * Keeps the attachments of the message being composed and redraws the shared adapter when one is
 * removed. refreshAttachment swaps a row's progress indicator for its thumbnail once the file is
 * ready.
 */
package controllers;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.ui.binding.AttachmentState;
import models.MmsAttachment;

// The attachments of the message being written and the adapter that shows them.
public final class AttachmentsController {
    public final Context context;
    public final RecyclerView.Adapter adapter;
    public List<MmsAttachment> attachments = new ArrayList<>();

    public AttachmentsController(Context context, RecyclerView.Adapter adapter) {
        this.context = context;
        this.adapter = adapter;
    }

    // The attachment is ready: its preview stops showing progress.
    public void refreshAttachment(AttachmentState state, MmsAttachment attachment) {
        state.progress.setVisibility(View.GONE);
        state.thumbnail.setImageURI(attachment.uri);
    }

    public void removeAttachment(MmsAttachment attachment) {
        // List.remove drops only the first equal entry, and the whole adapter is refreshed because
        // no position is known.
        attachments.remove(attachment);
        adapter.notifyDataSetChanged();
    }

    public void setAttachments(List<MmsAttachment> attachments) {
        // The list is copied, so later changes to the caller's list do not reach this one.
        this.attachments = new ArrayList<>(attachments);
    }
}
