/*
 * Binds the notice bar's text and icon from its RelativeLayout root, found once at construction;
 * ThreadBinding builds it from the R.id.notice_bar view.
 */
package binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import org.fossify.messages.R;

/** The notice bar of the thread screen (layout thread_notice_bar). */
public final class NoticeBarBinding implements ViewBinding {
    public final RelativeLayout root;
    public final AppCompatTextView noticeText;
    public final AppCompatImageView noticeIcon;

    public NoticeBarBinding(RelativeLayout root) {
        this.root = root;
        // Both lookups search only inside the bar, so views with these ids elsewhere on the screen
        // are never picked up.
        noticeText = root.findViewById(R.id.notice_text);
        noticeIcon = root.findViewById(R.id.notice_icon);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
