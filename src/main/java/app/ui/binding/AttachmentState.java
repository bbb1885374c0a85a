/*
 * Holds the three views of one attachment preview, fixed at construction and shared by reference;
 * nothing here changes their state.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

// The preview of one attachment: its thumbnail and the progress shown while it is compressed.
public final class AttachmentState {
    public final View root;
    public final ImageView thumbnail;
    public final ProgressBar progress;

    public AttachmentState(View root, ImageView thumbnail, ProgressBar progress) {
        this.root = root;
        this.thumbnail = thumbnail;
        this.progress = progress;
    }
}
