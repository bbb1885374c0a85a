/*
 * Bundles many unrelated jobs into one Kotlin function object: the integer kind picks a branch,
 * and the three captured Objects are cast to whatever that branch needs. Kinds 0, 1 and 6 compute
 * a value inside invoke, and every other kind goes to runTask and ends with Unit. The runTask jobs
 * include child placement in a layout pass, settings export, syncing conversations with the local
 * database, message import, contact-card parsing and sending a scheduled message. Many branches do
 * database or stream work and then hand results to the UI thread through runOnUiThread, a view
 * post or a main-looper Handler. Because each branch casts by kind, values that don't fit the
 * chosen kind fail with ClassCastException when the task runs.
 */
package app.tasks;

import actions.DeferredAction;

import adapterbase.AdapterBase;

import adapter.ColorListAdapter;

import base.ActivityContext;

import bridge.StateBridge;

import cardio.CardReader;

import cardparse.CardParseRequest;

import cards.CardEntry;

import collection.ItemVector;

import kotlin.collections.CollectionsKt;

import contacts.ContactUris;
import helpers.ContactsLoader;

import conversations.ConversationsAdapter;
import conversations.RefreshRunnable;

import coords.Coordinates;

import core.CursorCallback;

import coroutine.ScopeContext;

import database.MessagesDao;

import databinding.KeywordDialogBinding;
import databinding.MenuAnchorBinding;

import documents.DocumentRef;

import entities.BackupItem;
import entities.ContactHolder;
import entities.ConversationHolder;
import entities.ImportResult;
import entities.MessageKind;
import entities.MmsPayload;
import entities.SmsPayload;

import extensions.ContextExtensions;

import kotlin.jvm.functions.Function0;
import functions.ResultListener;

import geometry.BoundsRect;
import geometry.PackedOffset;

import helpers.ClickAction;
import helpers.ConversationComparer;
import helpers.ErrorCallback;
import config.SettingsStore;
import helpers.SizeCallback;

import app.thread.HostActivity;

import imports.MessageImporter;

import io.ErrorLogger;

import kotlin.Unit;

import listeners.AttachListener;

import state.MutableStateHolder;
import state.StateHolder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Telephony;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;

import runnables.DispatchRunnable;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.fossify.commons.activities.AboutActivity;
import org.fossify.messages.activities.MainActivity;
import org.fossify.messages.activities.NewConversationActivity;
import org.fossify.messages.models.MessageAttachment;
import org.fossify.messages.receivers.ScheduledMessageReceiver;

import nodes.ChildActions;
import nodes.LayoutDelegate;
import nodes.LookaheadState;
import nodes.PassDelegate;
import nodes.PlacementDelegate;

import platform.HostView;
import app.messages.menu.MultiActionHandler;

import relocation.RelocationNode;

import app.compose.StringResources;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.tasks2.MessageTask;

import scribes.ScribeRegistry;

import scrolling.ScrollNode;

import support.ActivityUtils;
import support.DataItem;

import kotlin.text.Charsets;

import app.resource.ExpandableState;

import uitasks.UiTask;

import unit.PackedSize;

import util.ContactUtils;

import app.ui.binding.ProgressBinding;

import mms.MessageStore;
import org.fossify.messages.R;

/**
 * One of several jobs chosen by kind, with up to three captured values; invoke returns a value
 * for kinds 0, 1 and 6 and runs runTask for every other kind.
 */
public final class BackgroundTask extends Lambda<Object> implements Function0<Object> {
    /**
     * Selects the branch in invoke and runTask; in runTask any value not listed in its switch runs
     * the scheduled-message branch.
     */
    public final int kind;
    /**
     * Captured values whose types depend on kind; each branch casts them, so the constructor
     * arguments must match the kind chosen.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds the kind 6 tracker: invoke compares the position's first visible index and offset
     * with the two states and then overwrites them, so both states must start out holding Integer
     * values.
     */
    public BackgroundTask(ScrollPosition position, MutableStateHolder indexState, MutableStateHolder offsetState) {
        super(0);
        kind = 6;
        first = position;
        second = indexState;
        third = offsetState;
    }

    /**
     * Runs the work for every kind reached through invoke other than 0, 1 and 6. Each case returns
     * on its own, and anything thrown leaves through rethrow, including checked exceptions from
     * stream work.
     */
    public final void runTask() {
        try {
            // Shared empty result: kind 18 reports it when the input stream can't be opened, and
            // the default branch uses it when the message has no attachment list.
            List emptyList = CollectionsKt.emptyList();
            // Used only by the second child sweep of kind 2, which starts from this 0.
            int index = 0;
            int kind = this.kind;
            Object third = this.third;
            Object first = this.first;
            Object second = this.second;
            switch (kind) {
                case 2:
                    PassDelegate delegate = (PassDelegate) second;
                    LayoutDelegate layoutDelegate = delegate.owner;
                    // Kind 2 places the children of a lookahead pass. Resetting the counter lets
                    // each child placed during placeChildren take a fresh order starting again
                    // from 0.
                    layoutDelegate.nextPlaceOrder = 0;
                    ItemVector children = layoutDelegate.node.childrenVector();
                    int childCount = children.size;
                    if (childCount > 0) {
                        Object[] content = children.content;
                        int i = 0;
                        do {
                            PassDelegate child = ((androidx.compose.ui.node.a_2) content[i]).J.lookaheadDelegate;
                            ContextExtensions.requireNonNull(child);
                            // Saves the last order and marks the child with Integer.MAX_VALUE; a
                            // child still holding that value after placeChildren was not placed in
                            // this pass.
                            child.previousOrder = child.placeOrder;
                            child.placeOrder = Integer.MAX_VALUE;
                            if (child.measuredByParent == 2) {
                                child.measuredByParent = 3;
                            }
                            i++;
                        } while (i < childCount);
                    }
                    delegate.forEachChildOwner(ChildActions.BEFORE_LAYOUT);
                    LookaheadState lookahead = delegate.innerCoordinator().lookahead;
                    // Only when this node has lookahead state is its placingForAlignment flag
                    // copied to the lookahead of each child of third's node, so children place
                    // under the same alignment mode as the parent during placeChildren.
                    if (lookahead != null) {
                        boolean placing = lookahead.placingForAlignment;
                        List childNodes = ((LayoutDelegate) third).node.children();
                        int size = childNodes.size();
                        for (int i = 0; i < size; i++) {
                            LookaheadState childLookahead = ((androidx.compose.ui.node.a_2) childNodes.get(i)).I.inner.getLookahead();
                            if (childLookahead != null) {
                                childLookahead.placingForAlignment = placing;
                            }
                        }
                    }
                    ((PlacementDelegate) first).measureResult().placeChildren();
                    // After placement the children's flag is cleared again, so it holds only for
                    // the placeChildren call above; the lookahead is read anew here rather than
                    // reused from before.
                    if (delegate.innerCoordinator().lookahead != null) {
                        List childNodes = ((LayoutDelegate) third).node.children();
                        int size = childNodes.size();
                        for (int i = 0; i < size; i++) {
                            LookaheadState childLookahead = ((androidx.compose.ui.node.a_2) childNodes.get(i)).I.inner.getLookahead();
                            if (childLookahead != null) {
                                childLookahead.placingForAlignment = false;
                            }
                        }
                    }
                    ItemVector vector = delegate.owner.node.childrenVector();
                    int count = vector.size;
                    if (count > 0) {
                        Object[] items = vector.content;
                        do {
                            PassDelegate child = ((androidx.compose.ui.node.a_2) items[index]).J.lookaheadDelegate;
                            ContextExtensions.requireNonNull(child);
                            int previous = child.previousOrder;
                            int current = child.placeOrder;
                            // Only a child placed last time but skipped now is marked not placed.
                            // Example: previous 4 and current MAX_VALUE call markNotPlaced;
                            // previous and current both MAX_VALUE mean it was already unplaced,
                            // and any other current value means placeChildren placed it.
                            if (previous != current && current == Integer.MAX_VALUE) {
                                child.markNotPlaced();
                            }
                            index++;
                        } while (index < count);
                    }
                    // The AFTER_LAYOUT callbacks run only after every skipped child has been
                    // marked, pairing with the BEFORE_LAYOUT call made before placement.
                    delegate.forEachChildOwner(ChildActions.AFTER_LAYOUT);
                    return;
                case 3:
                    HostView hostView = (HostView) second;
                    // Kind 3 undoes an attachment: it drops the attach listener from the view,
                    // then removes the handler from that view's handler collection.
                    hostView.removeOnAttachStateChangeListener((AttachListener) first);
                    MultiActionHandler multiActionHandler = (MultiActionHandler) third;
                    ContextExtensions.requireParameter(multiActionHandler, "listener");
                    DataItem.forView(hostView).handlers.remove(multiActionHandler);
                    return;
                case 4:
                    AboutActivity aboutActivity = (AboutActivity) second;
                    ExpandableState expandableState = (ExpandableState) first;
                    // Kind 4 runs a three-step rating flow kept in preferences; both
                    // DeferredActions are built up front, but at most one of them runs.
                    DeferredAction rateAction = new DeferredAction(11, expandableState);
                    ExpandableState expandableState2 = (ExpandableState) third;
                    DeferredAction ratedAction = new DeferredAction(12, expandableState2);
                    int stableFlag = AboutActivity.STABLE;
                    // getClass() throws NullPointerException when the activity is null, before any
                    // preference is read.
                    aboutActivity.getClass();
                    // First call: was_before_rate_shown is still false, so it is set and
                    // rateAction runs. Later calls run ratedAction while was_app_rated is false,
                    // and open the store page once it is true.
                    if (!ContactUtils.baseConfig(aboutActivity).prefs.getBoolean("was_before_rate_shown", false)) {
                        ContactUtils.baseConfig(aboutActivity).prefs.edit().putBoolean("was_before_rate_shown", true).apply();
                        rateAction.run();
                        return;
                    } else if (!ContactUtils.baseConfig(aboutActivity).prefs.getBoolean("was_app_rated", false)) {
                        ratedAction.run();
                        return;
                    } else {
                        ActivityUtils.openStorePage(aboutActivity);
                        return;
                    }
                case 5:
                    Charset charset = Charsets.UTF_8;
                    // Kind 5 exports the map as one key=value line per entry, in UTF-8, through an
                    // 8192-character buffer. Example: key theme with value 2 is written as theme=2
                    // followed by the platform line separator.
                    BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter((OutputStream) second, charset), 8192);
                    try {
                        for (Map.Entry entry : (Set<Map.Entry>) ((Map) third).entrySet()) {
                            String line = ((String) entry.getKey()) + "=" + entry.getValue();
                            ContextExtensions.requireParameter(line, "line");
                            bufferedWriter.write(line);
                            bufferedWriter.newLine();
                        }
                    } catch (Throwable e) {
                        ErrorLogger.closeFinally(bufferedWriter, e);
                        throw e;
                    }
                    ErrorLogger.closeFinally(bufferedWriter, null);
                    ContactUtils.toast(R.string.settings_exported_successfully, 0, (ActivityContext) first);
                    return;
                // Kind 7 resets in order: it clears the held reference, sets the state to 0f and
                // then reports false to the listener.
                case 7:
                    ((Ref.ObjectRef) second).element = null;
                    ((MutableStateHolder) first).setValue(Float.valueOf(0.0f));
                    ((ResultListener) third).onResult(Boolean.FALSE);
                    return;
                // Kind 8 reports the state's current value to the listener first and only then
                // invokes the function in third.
                case 8:
                    ((ResultListener) second).onResult(((MutableStateHolder) first).getValue());
                    ((Function0<Object>) third).invoke();
                    return;
                case 9:
                    ScrollView scrollView = (ScrollView) second;
                    // Kind 9 scrolls so the bottom of the selected radio button lines up with the
                    // bottom of the scroll view. Example: button bottom 900 and view height 600
                    // give scrollY 300.
                    scrollView.setScrollY(((RadioGroup) ((KeywordDialogBinding) first).radioGroup).findViewById(((ColorListAdapter) third).selectedId).getBottom() - scrollView.getHeight());
                    return;
                // Kind 10 resolves the document with the context and passes the result straight to
                // the listener.
                case 10:
                    ((ResultListener) second).onResult(ContactUtils.resolveDocument((Context) first, (DocumentRef) third));
                    return;
                case 11:
                    Uri contactsUri = ContactUris.CONTENT;
                    MainActivity mainActivity = (MainActivity) second;
                    // Kind 11 syncs conversations: the fresh list from getConversations, built
                    // with contacts read from the cursor, is compared with the stored
                    // conversations passed in as third and written through the conversations and
                    // messages DAOs.
                    Iterable conversations = ContextExtensions.getConversations(mainActivity, null, ContactsLoader.fromCursor(mainActivity, (Cursor) first), 1);
                    ArrayList storedConversations = (ArrayList) third;
                    Iterator it = conversations.iterator();
                    while (it.hasNext()) {
                        ConversationHolder conversation = (ConversationHolder) it.next();
                        // Stored ids are rebuilt for every fresh conversation, so one appended in
                        // an earlier iteration already counts as stored and a thread id repeated
                        // in the fresh list is inserted only once; collectionSizeOrDefault only
                        // sets the initial capacity.
                        int storedSize = CollectionsKt.collectionSizeOrDefault(storedConversations, 10);
                        ArrayList storedIds = new ArrayList(storedSize);
                        Iterator storedIdIt = storedConversations.iterator();
                        while (storedIdIt.hasNext()) {
                            storedIds.add(Long.valueOf(((ConversationHolder) storedIdIt.next()).threadId));
                        }
                        // A fresh thread that isn't stored yet is written and also appended to
                        // third, so the later passes below treat it as stored.
                        if (!storedIds.contains(conversation.threadId)) {
                            ContextExtensions.conversationsDao(mainActivity).insertOrUpdate(conversation);
                            storedConversations.add(conversation);
                        }
                    }
                    Iterator storedIt = storedConversations.iterator();
                    while (storedIt.hasNext()) {
                        ConversationHolder stored = (ConversationHolder) storedIt.next();
                        long threadId = stored.threadId;
                        int newSize = CollectionsKt.collectionSizeOrDefault(conversations, 10);
                        ArrayList newIds = new ArrayList(newSize);
                        Iterator newIdIt = conversations.iterator();
                        while (newIdIt.hasNext()) {
                            newIds.add(Long.valueOf(((ConversationHolder) newIdIt.next()).threadId));
                        }
                        // A stored thread missing from the fresh list is deleted from the database
                        // unless it is local.
                        if (!newIds.contains(threadId) && !stored.isLocal) {
                            ContextExtensions.conversationsDao(mainActivity).delete(threadId);
                        }
                        // Finds the first fresh conversation whose phone number areEqual reports
                        // as equal to the stored one's, or null when none does.
                        Iterator searchIt = conversations.iterator();
                        Object found;
                        while (true) {
                            if (!searchIt.hasNext()) {
                                found = null;
                                break;
                            } else {
                                found = searchIt.next();
                                if (ContextExtensions.areEqual(((ConversationHolder) found).phoneNumber, stored.phoneNumber)) {
                                    break;
                                }
                            }
                        }
                        ConversationHolder match = (ConversationHolder) found;
                        // A local conversation whose number now has a fresh match is merged into
                        // it: the local row is deleted, each of its messages is rewritten with the
                        // match's thread id, and migrateConversation finishes the move.
                        if (stored.isLocal && match != null) {
                            ContextExtensions.conversationsDao(mainActivity).delete(threadId);
                            Iterator messageIt = ((ArrayList) ContextExtensions.messagesDao(mainActivity).getThreadMessages(threadId)).iterator();
                            while (messageIt.hasNext()) {
                                ContactHolder message = (ContactHolder) messageIt.next();
                                ContextExtensions.messagesDao(mainActivity).insertOrUpdate(ContactHolder.withThreadId(message, match.threadId));
                            }
                            ContextExtensions.migrateConversation(mainActivity, match, stored);
                        }
                    }
                    Iterator compareIt = storedConversations.iterator();
                    while (compareIt.hasNext()) {
                        ConversationHolder storedConversation = (ConversationHolder) compareIt.next();
                        Iterator candidateIt = conversations.iterator();
                        Object candidate;
                        while (true) {
                            if (!candidateIt.hasNext()) {
                                candidate = null;
                                break;
                            } else {
                                candidate = candidateIt.next();
                                ConversationHolder fresh = (ConversationHolder) candidate;
                                // Picks the first fresh conversation with the same thread id that
                                // ConversationComparer reports as changed; an unchanged or missing
                                // one gives null and no update.
                                if (fresh.threadId == storedConversation.threadId && !ConversationComparer.isUnchanged(storedConversation, fresh)) {
                                    break;
                                }
                            }
                        }
                        ConversationHolder changed = (ConversationHolder) candidate;
                        if (changed != null) {
                            // The update keeps the later date of the two. Example: stored date
                            // 1700 and fresh date 1500 write 1700.
                            ContextExtensions.updateConversation(mainActivity, ConversationHolder.copy(changed, null, Math.max(storedConversation.date, changed.date), null, false, 2043));
                        }
                    }
                    // The UI gets the database contents after all the changes above, not the fresh
                    // list, through DispatchRunnable kind 14 on the UI thread.
                    ArrayList allConversations = ContextExtensions.conversationsDao(mainActivity).getAll();
                    mainActivity.runOnUiThread(new DispatchRunnable(mainActivity, 14, allConversations));
                    // Only when app_run_count is exactly 1 are the messages of every fresh thread
                    // also copied into the database; any other count returns without this step.
                    if (ContextExtensions.config(mainActivity).prefs.getInt("app_run_count", 0) == 1) {
                        ArrayList threadIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(conversations, 10));
                        Iterator conversationIt = conversations.iterator();
                        while (conversationIt.hasNext()) {
                            threadIds.add(Long.valueOf(((ConversationHolder) conversationIt.next()).threadId));
                        }
                        Iterator idIt = threadIds.iterator();
                        while (idIt.hasNext()) {
                            // Messages of each thread are inserted in chunks of 30. Example: 65
                            // messages give chunks of 30, 30 and 5, so three insertAll calls.
                            Iterator chunkIt = CollectionsKt.chunked(ContextExtensions.getMessages(mainActivity, ((Number) idIt.next()).longValue(), false, 0, 0, 20), 30).iterator();
                            while (chunkIt.hasNext()) {
                                List chunk = (List) chunkIt.next();
                                MessagesDao dao = ContextExtensions.messagesDao(mainActivity);
                                Collection collection = (Collection) chunk;
                                dao.insertAll((ContactHolder[]) collection.toArray(new ContactHolder[collection.size()]));
                            }
                        }
                        return;
                    }
                    return;
                case 12:
                    NewConversationActivity newConversationActivity = (NewConversationActivity) second;
                    Uri contentUri = ContactUris.CONTENT;
                    // Kind 12 stores every contact from the cursor on the activity, then queries
                    // the address column of the 50 newest SMS rows, newest first, and passes the
                    // stored contacts, the loaded contacts and the empty suggestions list to
                    // CursorCallback.
                    List contacts = ContactsLoader.fromCursor(newConversationActivity, (Cursor) first);
                    newConversationActivity.allContacts = (ArrayList) contacts;
                    ArrayList suggestions = new ArrayList();
                    Uri uri = Telephony.Sms.CONTENT_URI;
                    String[] projection = {"address"};
                    List storedContacts = ContactUtils.getStoredContacts(newConversationActivity);
                    ContextExtensions.requireNonNull(uri);
                    ContactUtils.queryCursor(newConversationActivity, uri, projection, null, null, "date DESC LIMIT 50", true, new CursorCallback(newConversationActivity, (ArrayList) storedContacts, (ArrayList) contacts, suggestions, 8));
                    Function0<Object> disposable = (Function0<Object>) third;
                    // The suggestions and the callback from third then go to the UI thread through
                    // UiTask kind 6.
                    newConversationActivity.runOnUiThread(new UiTask(newConversationActivity, suggestions, disposable, 6));
                    return;
                case 13:
                    Iterable selected = (ArrayList) second;
                    // Kind 13 collects each selected conversation's phone number, passes them one
                    // by one to handleNumber, and afterwards refreshes the adapter with the third
                    // list on the UI thread.
                    ArrayList numbers = new ArrayList(CollectionsKt.collectionSizeOrDefault(selected, 10));
                    Iterator selectedIt = selected.iterator();
                    while (selectedIt.hasNext()) {
                        numbers.add(((ConversationHolder) selectedIt.next()).phoneNumber);
                    }
                    ConversationsAdapter adapter = (ConversationsAdapter) first;
                    for (Object number : numbers) {
                        ContactUtils.handleNumber(adapter.activity, (String) number);
                    }
                    Activity activity = adapter.activity;
                    List remaining = (List) third;
                    activity.runOnUiThread(new RefreshRunnable(remaining, adapter));
                    return;
                case 14:
                    AdapterBase adapterBase = (ConversationsAdapter) second;
                    // Kind 14 renames first to the string in third through the adapter's activity,
                    // then hands both the old and the renamed holder to UiTask kind 7 on the UI
                    // thread.
                    ConversationHolder renamed = ContextExtensions.renameConversation(adapterBase.activity, (ConversationHolder) first, (String) third);
                    adapterBase.activity.runOnUiThread(new UiTask(adapterBase, (ConversationHolder) first, renamed, 7));
                    return;
                case 15:
                    try {
                        Context context = (Context) second;
                        ContextExtensions.requireValue(context, "$context");
                        // Kind 15 measures the content behind the Uri; the size or the failure is
                        // posted to the root view, so the binding is only touched on that view's
                        // UI thread.
                        long size = ContextExtensions.uriSize(context, (Uri) first);
                        MenuAnchorBinding menuAnchorBinding = (MenuAnchorBinding) third;
                        ((LinearLayout) menuAnchorBinding.root).post(new SizeCallback(0, size, menuAnchorBinding));
                        return;
                    } catch (Exception e) {
                        ((LinearLayout) ((MenuAnchorBinding) third).root).post(new ErrorCallback(0, (MenuAnchorBinding) third));
                        return;
                    }
                case 16:
                    ProgressBinding progressBinding = (ProgressBinding) second;
                    ProgressBar progressBar = progressBinding.progressBar;
                    // Kind 16 swaps the progress bar for the header icon, tints the icon's
                    // background with the theme color, and makes the icon clickable only when
                    // third holds a function.
                    ContextExtensions.requireValue(progressBar, "vcardProgress");
                    ContactUtils.hideView(progressBar);
                    AppCompatImageView appCompatImageView = (AppCompatImageView) progressBinding.includedHeader.iconView;
                    ContactUtils.showView(appCompatImageView);
                    Drawable background = appCompatImageView.getBackground();
                    ContextExtensions.requireValue(background, "getBackground(...)");
                    int color = ContactUtils.getThemeColor((Activity) first);
                    // mutate() gives this view its own drawable state, so the color filter doesn't
                    // reach other views that share the same background.
                    background.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
                    if (((Function0<Object>) third) != null) {
                        appCompatImageView.setOnClickListener(new ClickAction(2, (Function0<Object>) third));
                        return;
                    }
                    return;
                case 17:
                    try {
                        Iterable items = (Iterable) second;
                        // Kind 17 imports backup items one at a time; a failing item is counted
                        // and reported by toast, and the loop goes on with the next one.
                        MessageImporter importer = (MessageImporter) first;
                        Iterator itemIt = items.iterator();
                        while (itemIt.hasNext()) {
                            BackupItem item = (BackupItem) itemIt.next();
                            try {
                                // SMS and MMS items are saved only while import_sms or import_mms
                                // is true, both true by default; any other item, and a kind whose
                                // setting is off, counts as neither imported nor failed.
                                if (item.getType() == MessageKind.SMS && ((SettingsStore) importer.settings).prefs.getBoolean("import_sms", true)) {
                                    ((MessageStore) importer.writer).saveSms((SmsPayload) item);
                                    importer.importedCount++;
                                } else if (item.getType() == MessageKind.MMS && ((SettingsStore) importer.settings).prefs.getBoolean("import_mms", true)) {
                                    ((MessageStore) importer.writer).saveMms((MmsPayload) item);
                                    importer.importedCount++;
                                }
                            } catch (Exception e) {
                                ContactUtils.showErrorToast((HostActivity) importer.host, e);
                                importer.failedCount++;
                            }
                        }
                        ActivityUtils.notifyRefresh();
                    } catch (Exception e) {
                        // Failure outside a single item skips notifyRefresh and counts as a
                        // failure, so the result reported below is not "nothing new".
                        ContactUtils.showErrorToast((HostActivity) ((MessageImporter) first).host, e);
                        ((MessageImporter) first).failedCount++;
                    }
                    ResultListener resultListener = (ResultListener) third;
                    MessageImporter result = (MessageImporter) first;
                    int imported = result.importedCount;
                    ImportResult importResult;
                    // Example counts: 0 imported and 0 failed give IMPORT_NOTHING_NEW, 5 and 1
                    // give IMPORT_PARTIAL, 0 and 2 give IMPORT_FAIL, and 3 and 0 give IMPORT_OK.
                    if (imported == 0 && result.failedCount == 0) {
                        importResult = ImportResult.IMPORT_NOTHING_NEW;
                    } else {
                        int failed = result.failedCount;
                        importResult = failed > 0 && imported > 0 ? ImportResult.IMPORT_PARTIAL : failed > 0 ? ImportResult.IMPORT_FAIL : ImportResult.IMPORT_OK;
                    }
                    resultListener.onResult(importResult);
                    return;
                case 18:
                    InputStream input = null;
                    try {
                        // Kind 18 parses contact cards from the Uri; if opening fails, the
                        // listener gets the empty list and nothing is read.
                        input = ((Context) second).getContentResolver().openInputStream((Uri) first);
                    } catch (Exception e) {
                        ((ResultListener) third).onResult(emptyList);
                        return;
                    }
                    CardParseRequest request = new CardParseRequest(input);
                    Reader requestReader = (Reader) request.reader;
                    InputStream requestStream = (InputStream) request.stream;
                    CardReader cardReader;
                    // openInputStream can return null, and then the reader falls back to the
                    // request's file; a non-null stream is read with the platform default charset.
                    if (input != null) {
                        cardReader = new CardReader(new InputStreamReader(input));
                    } else {
                        cardReader = new CardReader(new BufferedReader(new FileReader((File) request.file)));
                    }
                    // Caret decoding comes from the request, and its registry replaces the
                    // reader's own only when the request has one.
                    cardReader.options.caretDecoding = request.caretDecoding;
                    ScribeRegistry registry = request.registry;
                    if (registry != null) {
                        cardReader.registry = registry;
                    }
                    try {
                        ArrayList cards = new ArrayList();
                        while (true) {
                            CardEntry card = cardReader.readNext();
                            if (card == null) {
                                break;
                            }
                            // When the request keeps a warnings list, a copy of the reader's
                            // warnings is appended for each card read, giving one warnings entry
                            // per card.
                            ArrayList warnings = (ArrayList) request.warnings;
                            if (warnings != null) {
                                warnings.add(new ArrayList(cardReader.warnings));
                            }
                            cards.add(card);
                        }
                        // cardReader is closed only when the request carried neither a stream nor
                        // a reader; otherwise it isn't closed here. The same check runs before an
                        // error is rethrown.
                        if (requestStream == null && requestReader == null) {
                            cardReader.close();
                        }
                        ((ResultListener) third).onResult(cards);
                        return;
                    } catch (Throwable e) {
                        if (requestStream == null && requestReader == null) {
                            cardReader.close();
                        }
                        throw e;
                    }
                default:
                    // Any other kind sends a scheduled message for the receiver; the thread and
                    // message ids come from the intent extras, with 0 when an extra is missing.
                    ScheduledMessageReceiver scheduledMessageReceiver = (ScheduledMessageReceiver) second;
                    Context receiverContext = (Context) first;
                    Intent intent = (Intent) third;
                    int stableValue = ScheduledMessageReceiver.STABLE;
                    scheduledMessageReceiver.getClass();
                    long threadExtra = intent.getLongExtra("thread_id", 0L);
                    long messageId = intent.getLongExtra("scheduled_message_id", 0L);
                    ContactHolder message;
                    // If the scheduled message can't be loaded, the error is printed and nothing
                    // is sent, cancelled or deleted.
                    try {
                        message = ContextExtensions.messagesDao(receiverContext).getScheduled(threadExtra, messageId);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    List recipients = ContactUtils.parseNumbers(message.participants);
                    MessageAttachment messageAttachment = message.attachment;
                    // A message without an attachment object is sent with the empty list rather
                    // than null.
                    List attachments = messageAttachment == null ? null : messageAttachment.getAttachments();
                    if (attachments == null) {
                        attachments = emptyList;
                    }
                    try {
                        // Sending is posted to the main looper, then the alarm is cancelled, the
                        // stored row deleted and a refresh announced; a failure in one step skips
                        // the steps after it.
                        new Handler(Looper.getMainLooper()).post(new MessageTask(receiverContext, message, recipients, attachments));
                        ContextExtensions.cancelScheduledAlarm(receiverContext, messageId);
                        ContextExtensions.messagesDao(receiverContext).delete(messageId);
                        ActivityUtils.notifyRefresh();
                        return;
                    } catch (Exception e) {
                        ContactUtils.showErrorToast(receiverContext, e);
                        return;
                    } catch (Error e) {
                        String localizedMessage = e.getLocalizedMessage();
                        if (localizedMessage == null) {
                            localizedMessage = receiverContext.getString(R.string.unknown_error_occurred);
                            ContextExtensions.requireValue(localizedMessage, "getString(...)");
                        }
                        ContactUtils.showMessage(1, receiverContext, localizedMessage);
                        return;
                    }
            }
        } catch (Throwable thrown) {
            // Every Throwable, checked or not, leaves runTask as thrown; rethrow never returns
            // normally.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object third = this.third;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0:
                // Kind 0 builds a ScrollHandler from the position, the callback holder the state
                // holds now, the config and a StateBridge bound to the owner's current scope
                // context.
                CallbackHolder holder = (CallbackHolder) ((StateHolder) second).getValue();
                ScrollPosition position = (ScrollPosition) first;
                StateBridge bridge = new StateBridge((ScopeContext) position.owner.contextState.getValue(), holder);
                return new ScrollHandler(position, holder, (ScrollConfig) third, bridge);
            case 1:
                RelocationNode relocationNode = (RelocationNode) second;
                // Kind 1 maps first's rect into the relocation node's space; a null rect gives a
                // null result.
                BoundsRect rect = RelocationNode.localRect(relocationNode, (Coordinates) first, (Function0<Object>) third);
                BoundsRect result = null;
                if (rect != null) {
                    ScrollNode scrollNode = (ScrollNode) relocationNode.delegate;
                    // A packed viewport size of 0 is treated as not yet placed and throws.
                    // Otherwise the rect is shifted against offsetFor's result. Example: an offset
                    // of (0, 120) moves the rect up by 120.
                    if (!PackedSize.equal(scrollNode.viewportSize, 0L)) {
                        long viewportSize = scrollNode.viewportSize;
                        long offset = scrollNode.offsetFor(viewportSize, rect);
                        result = rect.translate(StringResources.offsetOf(-PackedOffset.getX(offset), -PackedOffset.getY(offset)));
                    } else {
                        throw new IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.".toString());
                    }
                }
                return result;
            case 6:
                // True when the position moved back or stayed where it was.
                MutableStateHolder indexState = (MutableStateHolder) second;
                // Example: stored index 5 with first index now 3 gives true; the same index 5 with
                // stored offset 40 and current offset 60 gives false, while 60 and 60 give true.
                boolean scrolledBack = ((Number) indexState.getValue()).intValue() != ((ScrollPosition) first).firstIndex() ? ((Number) indexState.getValue()).intValue() > ((ScrollPosition) first).firstIndex() : ((Number) ((MutableStateHolder) third).getValue()).intValue() >= ((ScrollPosition) first).firstOffset();
                MutableStateHolder offsetState = (MutableStateHolder) third;
                // Saving the current index and offset makes the next call compare against this
                // one, so each invoke both answers and updates the states.
                indexState.setValue(Integer.valueOf(((ScrollPosition) first).firstIndex()));
                offsetState.setValue(Integer.valueOf(((ScrollPosition) first).firstOffset()));
                return Boolean.valueOf(scrolledBack);
            default:
                runTask();
                return unit;
        }
    }

    /**
     * Kind 12 for the loader's screen: its contacts cursor, then callback on the UI thread.
     */
    public BackgroundTask(ContactsLoader loader, Function0<Object> callback) {
        // The activity, the cursor and the callback land in second, first and third through the
        // general constructor's argument order.
        this(loader.context, loader.query(), callback, 12);
    }

    /**
     * Takes second before first; callers must pass values in this order, as the kind 12
     * constructor does.
     */
    public BackgroundTask(Object secondValue, Object firstValue, Object thirdValue, int kind) {
        super(0);
        this.kind = kind;
        this.second = secondValue;
        this.first = firstValue;
        this.third = thirdValue;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T erases to Throwable, so the original object is thrown as is and no value
        // is ever returned.
        throw (T) thrown;
    }
}
