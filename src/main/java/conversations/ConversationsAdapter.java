package conversations;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.function.Consumer;

import adapterbase.AdapterBase;
import app.tasks.BackgroundTask;
import entities.ConversationHolder;
import helpers.Executors;

// The conversation list: title and snippet per row; a tap opens the conversation.
public final class ConversationsAdapter extends AdapterBase {
    public final RecyclerView recyclerView;
    public final Consumer<Object> itemClick;
    public ArrayList<ConversationHolder> conversations = new ArrayList<>();

    public ConversationsAdapter(Activity activity, RecyclerView recyclerView, Consumer<Object> itemClick) {
        super(activity);
        this.recyclerView = recyclerView;
        this.itemClick = itemClick;
        recyclerView.setAdapter(this);
    }

    public void updateConversations(ArrayList<ConversationHolder> list) {
        conversations = list;
        notifyDataSetChanged();
    }

    public void updateConversation(ConversationHolder original, ConversationHolder renamed) {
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
        ((TextView) holder.itemView).setText(conversation.title + "\n" + conversation.snippet);
        holder.itemView.setOnClickListener(v -> itemClick.accept(conversation));
    }
}
