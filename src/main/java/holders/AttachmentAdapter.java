/*
 * Shows the attachments held by an AttachmentsController it creates and hands itself to. Each row
 * is built in code as a thumbnail plus a progress spinner in a frame. A selected attachment is
 * copied off the UI thread at most once, and MessageTask applies the outcome to the row on the UI
 * thread. A tap goes through ClickDispatcher kind 5, and handleClick removes the attachment.
 */
package holders;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashSet;

import app.clicks.ClickDispatcher;
import app.tasks2.MessageTask;
import app.ui.binding.AttachmentState;
import background.BackgroundTasks;
import controllers.AttachmentsController;
import models.MmsAttachment;

/** The attachments of the message being written, a thumbnail each; a selected one is still being prepared, a tapped one is removed. */
public final class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.Holder> {
    public final Activity activity;
    public final AttachmentsController controller;
    /**
     * Attachments already sent to be prepared. add returns false for a repeat, and nothing here
     * removes entries, so rebinding a row never starts a second copy.
     */
    private final HashSet<MmsAttachment> preparing = new HashSet<>();

    public AttachmentAdapter(Activity activity) {
        this.activity = activity;
        controller = new AttachmentsController(activity, this);
    }

    @Override
    public int getItemCount() {
        return controller.attachments.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout root = new FrameLayout(parent.getContext());
        ImageView thumbnail = new ImageView(parent.getContext());
        // 160 by 160 is in pixels, not dp.
        root.addView(thumbnail, new FrameLayout.LayoutParams(160, 160));
        ProgressBar progress = new ProgressBar(parent.getContext());
        root.addView(progress);
        return new Holder(new AttachmentState(root, thumbnail, progress));
    }

    /** Shows the attachment, or its progress while it is prepared off the UI thread (once); the result goes to MessageTask. */
    @Override
    public void onBindViewHolder(Holder holder, int position) {
        MmsAttachment attachment = controller.attachments.get(position);
        AttachmentState state = holder.state;
        // Set on every bind, so a recycled row always acts on the attachment it now shows.
        state.root.setOnClickListener(new ClickDispatcher(this, 5, attachment));
        // Unselected attachments are drawn by the controller at once.
        if (!attachment.selected) {
            controller.refreshAttachment(state, attachment);
            return;
        }
        // The spinner shows on every bind of a selected attachment, even while its copy is already
        // running.
        state.progress.setVisibility(View.VISIBLE);
        if (preparing.add(attachment)) {
            BackgroundTasks.run(() -> {
                Uri result = prepare(attachment.uri);
                // MessageTask gets the state of the row bound when the copy started; posting it to
                // the UI thread lets it touch views.
                activity.runOnUiThread(new MessageTask(result, attachment, controller, state, 1));
            });
        }
    }

    public void handleClick(Object attachment) {
        controller.removeAttachment((MmsAttachment) attachment);
    }

    /** A device file stays where it is; other content is copied into the app's files, so that it can be read when sent, also at a scheduled time. Null when it can't be read. */
    private Uri prepare(Uri uri) {
        // The stream opens before the scheme check, so even a file uri must be readable, or null
        // is returned.
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            if ("file".equals(uri.getScheme())) {
                return uri;
            }
            // A null suffix gives a unique name ending in .tmp inside getFilesDir.
            File copy = File.createTempFile("attachment", null, activity.getFilesDir());
            // REPLACE_EXISTING is needed because createTempFile has already made the empty file.
            Files.copy(in, copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
            return Uri.fromFile(copy);
        } catch (Exception e) {
            return null;
        }
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final AttachmentState state;

        public Holder(AttachmentState state) {
            super(state.root);
            this.state = state;
        }
    }
}
