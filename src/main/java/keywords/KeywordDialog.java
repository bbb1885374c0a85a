/*
 * One class backs two dialogs, picked by the constructor: adding or editing a blocked keyword (one
 * text field), and exporting messages (a file name plus SMS and MMS checkboxes). Each constructor
 * builds its view tree in code, opens it through the shared show helper, then puts a
 * DialogActionListener on the positive button. The listener gets this object, a binding of the
 * views, the dialog and a mode number, and carries out the dialog's action. The activity, data and
 * handle fields are shared state for that listener.
 */
package keywords;

import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.google.android.material.textfield.TextInputEditText;

import org.fossify.commons.views.MyAppCompatCheckbox;
import org.fossify.commons.views.MyTextInputLayout;
import org.fossify.messages.R;

import activities.ActivityContext;
import app.thread.HostActivity;
import appcompat.DialogHolder;
import config.SettingsStore;
import databinding.CardBinding;
import databinding.ItemBinding;
import listeners.Disposable;
import listeners.ResultListener;
import ui.dialogs.DialogActionListener;

// Two small input dialogs.
public final class KeywordDialog {
    /**
     * The Object fields hold different things per constructor. For the keyword dialog, data is the
     * keyword text and handle the Disposable. For the export dialog, data is the ResultListener
     * and handle the SettingsStore. A reader must know which constructor ran before casting them.
     */
    public final Object activity;
    public final Object data;
    public final Object handle;
    public final DialogHolder dialog;

    public KeywordDialog(ActivityContext activity, String keyword, Disposable callback) {
        this.activity = activity;
        this.data = keyword;
        this.handle = callback;
        RelativeLayout root = new RelativeLayout(activity);
        MyTextInputLayout layout = new MyTextInputLayout(activity);
        TextInputEditText input = new TextInputEditText(activity);
        input.setId(R.id.add_blocked_keyword_edittext);
        // The edit action of the keyword popup passes the current keyword, so the field opens
        // prefilled with it.
        input.setText(keyword);
        layout.addView(input);
        root.addView(layout);
        CardBinding binding = new CardBinding(root, input, layout);
        dialog = show(activity, R.string.add_a_blocked_keyword, root);
        // The button is looked up only after show() has run in the helper. The listener tells the
        // dialogs apart only by mode 2 and this argument order; the export dialog uses mode 3 with
        // this and the binding swapped.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DialogActionListener(binding, this, dialog, 2));
    }

    public KeywordDialog(HostActivity activity, String defaultName, ResultListener callback) {
        this.activity = activity;
        this.data = callback;
        SettingsStore settings = new SettingsStore(activity);
        this.handle = settings;
        // A ScrollView takes a single child, so the name field and both checkboxes go into one
        // vertical LinearLayout inside it.
        ScrollView root = new ScrollView(activity);
        LinearLayout holder = new LinearLayout(activity);
        holder.setOrientation(LinearLayout.VERTICAL);
        MyTextInputLayout layout = new MyTextInputLayout(activity);
        TextInputEditText name = new TextInputEditText(activity);
        name.setId(R.id.export_messages_filename);
        name.setText(defaultName);
        layout.addView(name);
        MyAppCompatCheckbox sms = new MyAppCompatCheckbox(activity);
        sms.setId(R.id.export_sms_checkbox);
        sms.setText(R.string.export_sms);
        // Both boxes start from the stored "export_sms" and "export_mms" flags, and read as
        // checked when they were never saved.
        sms.setChecked(settings.prefs.getBoolean("export_sms", true));
        MyAppCompatCheckbox mms = new MyAppCompatCheckbox(activity);
        mms.setId(R.id.export_mms_checkbox);
        mms.setText(R.string.export_mms);
        mms.setChecked(settings.prefs.getBoolean("export_mms", true));
        holder.addView(layout);
        holder.addView(sms);
        holder.addView(mms);
        root.addView(holder);
        ItemBinding binding = new ItemBinding(root, name, layout, holder, root, mms, sms);
        dialog = show(activity, R.string.export_messages, root);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new DialogActionListener(this, binding, dialog, 3));
    }

    // Shows an OK/cancel dialog; OK gets its own listener so that a refused input keeps it open.
    static DialogHolder show(android.content.Context context, int title, android.view.View view) {
        DialogHolder dialog = new DialogHolder(context);
        dialog.setTitle(title);
        dialog.setView(view);
        // A null listener still adds the button; the real handler replaces it once the constructor
        // has the shown dialog.
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, context.getString(android.R.string.ok), (DialogInterface.OnClickListener) null);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (DialogInterface.OnClickListener) null);
        dialog.show();
        return dialog;
    }
}
