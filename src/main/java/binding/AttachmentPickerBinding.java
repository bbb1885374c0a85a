/*
 * Looks up the message holder's views once from the root passed in and keeps them in final fields,
 * so callers never search again. ThreadBinding builds it from the ConstraintLayout found under
 * R.id.message_holder.
 */
package binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.fossify.messages.R;

/** The message holder of the thread screen: input, attachment picker, SIM and send buttons. */
public final class AttachmentPickerBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RelativeLayout scheduledMessageHolder;
    public final RecyclerView attachmentsList;
    public final LinearLayout attachmentPickerHolder;
    public final Button pickImage;
    public final Button threadAddAttachment;
    public final EditText messageInput;
    public final TextView simNumber;
    public final Button threadSendMessage;

    public AttachmentPickerBinding(ConstraintLayout root) {
        this.root = root;
        // Each lookup searches only the root's subtree. An id missing from the inflated layout
        // leaves its field null, and a view of another type than the field's throws
        // ClassCastException at this assignment.
        scheduledMessageHolder = root.findViewById(R.id.scheduled_message_holder);
        attachmentsList = root.findViewById(R.id.attachments_list);
        attachmentPickerHolder = root.findViewById(R.id.attachment_picker_holder);
        pickImage = root.findViewById(R.id.pick_image);
        threadAddAttachment = root.findViewById(R.id.thread_add_attachment);
        messageInput = root.findViewById(R.id.message_input);
        simNumber = root.findViewById(R.id.sim_number);
        threadSendMessage = root.findViewById(R.id.thread_send_message);
    }

    @Override
    public View getRoot() {
        // ViewBinding's root is the same ConstraintLayout given to the constructor.
        return root;
    }
}
