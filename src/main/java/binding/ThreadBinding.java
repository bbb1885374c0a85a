/*
 * Inflates the thread screen layout and gathers its views into final fields, including the nested
 * notice bar and message holder bindings. inflate is the only way in: it inflates without a
 * parent, and the private constructor then finds every view once from the resulting LinearLayout
 * root.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.fossify.commons.views.MyAutoCompleteTextView;
import org.fossify.messages.R;

/** The views of the thread screen (layout activity_thread). */
public final class ThreadBinding implements ViewBinding {
    public final LinearLayout root;
    public final Toolbar threadToolbar;
    public final TextView headerView;
    public final RelativeLayout threadAddContacts;
    public final LinearLayout selectedContacts;
    public final MyAutoCompleteTextView addContactOrNumber;
    public final Button confirmManageContacts;
    public final NoticeBarBinding noticeBar;
    public final RecyclerView messagesList;
    public final AttachmentPickerBinding messageHolder;

    private ThreadBinding(LinearLayout root) {
        this.root = root;
        threadToolbar = root.findViewById(R.id.thread_toolbar);
        headerView = root.findViewById(R.id.header_view);
        threadAddContacts = root.findViewById(R.id.thread_add_contacts);
        selectedContacts = root.findViewById(R.id.selected_contacts);
        addContactOrNumber = root.findViewById(R.id.add_contact_or_number);
        confirmManageContacts = root.findViewById(R.id.confirm_manage_contacts);
        // The nested bindings are built from their included roots, so their own lookups stay
        // inside those sub-layouts. A missing notice_bar or message_holder id hands the nested
        // constructor a null root, which fails on its first lookup.
        noticeBar = new NoticeBarBinding(root.findViewById(R.id.notice_bar));
        messagesList = root.findViewById(R.id.messages_list);
        messageHolder = new AttachmentPickerBinding(root.findViewById(R.id.message_holder));
    }

    public static ThreadBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the inflated tree unattached, so the caller
        // must place the root, for example with setContentView. The root must be a LinearLayout,
        // or the cast throws.
        return new ThreadBinding((LinearLayout) inflater.inflate(R.layout.activity_thread, null, false));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
