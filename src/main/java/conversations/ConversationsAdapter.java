/*
 * Feeds the conversation list of a RecyclerView, with one TextView row per conversation showing
 * its title and snippet. A tap goes through ClickDispatcher, and a long press opens a popup with
 * rename and block. Rename opens ConversationMenuDialog and hands the chosen name to a background
 * task. Block first checks permission and shows PermissionDialog if ContactUtils reports none;
 * otherwise it asks for confirmation, then runs a background task with the conversations that
 * should remain.
 */
package conversations;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.fossify.messages.R;

import adapters.ContactListAdapter;
import app.clicks.ClickDispatcher;
import app.tasks.BackgroundTask;
import app.thread.FaqAction;
import dialogs.ConfirmDialog;
import dialogs.PermissionDialog;
import entities.ConversationHolder;
import helpers.Executors;

// The conversation list: title and snippet per row; a tap opens the conversation, a long press offers rename and block.
public final class ConversationsAdapter extends ContactListAdapter {
    public final RecyclerView recyclerView;
    public ArrayList<ConversationHolder> conversations = new ArrayList<>();

    public ConversationsAdapter(Activity activity, RecyclerView recyclerView, ItemClick itemClick) {
        super(activity, itemClick);
        this.recyclerView = recyclerView;
        // The adapter attaches itself, so the caller does not need to call setAdapter.
        recyclerView.setAdapter(this);
    }

    public void updateConversations(ArrayList<ConversationHolder> list) {
        // The given list is kept by reference, not copied.
        conversations = list;
        notifyDataSetChanged();
    }

    public void updateConversation(ConversationHolder original, ConversationHolder renamed) {
        // indexOf finds the first entry equal to the original. When none matches, nothing is
        // replaced, but the list is still redrawn.
        int index = conversations.indexOf(original);
        if (index >= 0) {
            conversations.set(index, renamed);
        }
        notifyDataSetChanged();
    }

    public void renameConversation(ConversationHolder conversation) {
        new ConversationMenuDialog(activity, conversation,
                name -> Executors.runInBackground(new BackgroundTask(this, conversation, name, 14)));
    }

    // Blocks the numbers of the selected conversations; the others stay listed.
    public void blockNumbers(ArrayList<ConversationHolder> selected) {
        // This works on a copy, so the shown list is left as it is here; removeAll drops every
        // entry equal to a selected one.
        ArrayList<ConversationHolder> remaining = new ArrayList<>(conversations);
        remaining.removeAll(selected);
        Executors.runInBackground(new BackgroundTask(selected, this, remaining, 13));
    }

    @Override
    public int getItemCount() {
        return conversations.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ConversationHolder conversation = conversations.get(position);
        ((TextView) holder.itemView).setText(conversation.title + "\n" + Objects.toString(conversation.snippet, ""));
        // Listeners are set on every bind because recycled views are reused for other positions.
        holder.itemView.setOnClickListener(new ClickDispatcher(this, 21, conversation));
        holder.itemView.setOnLongClickListener(v -> showActions(v, conversation));
    }

    private boolean showActions(View row, ConversationHolder conversation) {
        PopupMenu popup = new PopupMenu(activity, row);
        popup.getMenu().add(0, R.id.rename_conversation, 0, R.string.msg_rename_conversation);
        popup.getMenu().add(0, R.id.block_number, 0, R.string.msg_block_number);
        popup.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.rename_conversation) {
                renameConversation(conversation);
            } else if (contacts.ContactUtils.hasPermission(activity)) {
                new ConfirmDialog(activity, activity.getString(R.string.block_confirmation, conversation.phoneNumber), 0, 0, 0,
                        () -> blockNumbers(new ArrayList<>(List.of(conversation))), 124);
            } else {
                new PermissionDialog(activity, FaqAction.INSTANCE);
            }
            return true;
        });
        popup.show();
        // Returning true consumes the long press, so a plain click does not also fire.
        return true;
    }
}
