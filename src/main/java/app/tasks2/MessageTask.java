/*
 * Wraps one of four deferred jobs in a Runnable whose run method switches on kind. The jobs are:
 * checking an update description against the installed and skipped builds, reconciling an
 * attachment after its URI changes, storing an MMS and then acting on its thread, and sending a
 * message with attachments. The four Object fields are generic slots whose meaning depends on
 * kind, so each constructor must fill them in the layout its branch casts them to. The two typed
 * constructors fix kind to 2 and 3. Kinds 0 and 1 come only through the five-argument constructor.
 */
package app.tasks2;

import app.attachments.ui.ContextAction;
import app.ui.binding.AttachmentState;

import controllers.AttachmentMatcher;
import controllers.AttachmentsController;

import entities.ContactHolder;
import entities.ConversationHolder;
import models.MmsAttachment;

import messaging.ContactUtils;

import common.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.preference.PreferenceManager;

import miveren.hlibs.android.update.GetUpdate;

import java.util.ArrayList;
import java.util.List;

import selection.BooleanConsumer;

import kotlin.collections.CollectionsKt;

import org.fossify.messages.receivers.ScheduledMessageReceiver;
import org.json.JSONObject;

import async.AsyncExecutor;
import org.fossify.messages.R;

public final class MessageTask implements Runnable {

    /**
     * Selects the branch in run: 0 is the update check, 1 the attachment update, 2 the MMS insert,
     * and any other value sends a message.
     */
    public final int kind;
    /**
     * Holds a Context for kinds 0, 2 and 3 but the MmsAttachment for kind 1. payload, extra and
     * extraTwo likewise change type by kind, and a mismatched layout fails at the casts in run
     * with ClassCastException.
     */
    public final Object context;
    public final Object payload;
    public final Object extra;
    public final Object extraTwo;

    public MessageTask(Context context, ContactHolder mms, String address, Bitmap bitmap) {
        this.kind = 2;
        this.context = context;
        this.payload = mms;
        this.extra = address;
        this.extraTwo = bitmap;
    }

    @Override
    public final void run() {
        // Result of the linear search in kind 1; it stays null when no list entry has the
        // attachment's URI.
        Object match = null;
        switch (kind) {
            case 0: {
                String s = (String) extra;
                Context context = (Context) this.context;
                GetUpdate updater = (GetUpdate) payload;
                BooleanConsumer callback = (BooleanConsumer) extraTwo;
                int i = GetUpdate.STATE;
                Utils.checkNotNullParameter(s, "$s");
                Utils.checkNotNullParameter(context, "$context");
                Utils.checkNotNullParameter(updater, "this$0");
                Utils.checkNotNullParameter(callback, "$callback");
                JSONObject jSONObject;
                try {
                    try {
                        // An unparsable response falls back to an empty object, so build stays 0
                        // and no update is offered.
                        jSONObject = new JSONObject(s); // org.json.JSONObject
                    } catch (Exception e) {
                        jSONObject = new JSONObject();
                    }
                    Integer build = 0;
                    try {
                        build = jSONObject.getInt("build");
                    } catch (Exception ignored) {
                        // ignore
                    }
                    int versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                    // A build the user skipped on the update screen is not offered again.
                    int skipped = PreferenceManager.getDefaultSharedPreferences(context).getInt("_skipt_update_code", 0);
                    // The build is offered only if it beats both the installed and the skipped
                    // code. For example, with installed 40 and skipped 42, build 41 is ignored and
                    // build 43 is offered. The callback runs only in this case; otherwise nothing
                    // is reported.
                    if (build.intValue() > Math.max(versionCode, skipped)) {
                        updater.newVersion = Utils.optStringValue("version", jSONObject);
                        // Only the version comes from the response; the download URL is built from
                        // serverUrl and the package name.
                        updater.apkUrl = updater.serverUrl + "/" + updater.getPackageName() + ".apk";

                        callback.accept(Boolean.TRUE, updater.serverUrl + "/" + updater.getPackageName() + ".apk");
                    }
                } catch (Exception exception) {
                    // Any failure here, including a package lookup error, is printed and then
                    // swallowed.
                    exception.printStackTrace();
                }
                return;
            }
            case 1: {
                Uri uri = (Uri) extra;
                MmsAttachment attachment = (MmsAttachment) context;
                AttachmentsController controller = (AttachmentsController) payload;
                AttachmentState attachmentState = (AttachmentState) extraTwo;
                Utils.checkNotNullParameter(attachment, "$attachment");
                Utils.checkNotNullParameter(controller, "this$0");
                Utils.checkNotNullParameter(attachmentState, "$this_apply");
                // An unchanged URI means nothing was replaced, so the matching list entry is only
                // unselected and its view refreshed.
                if (Utils.areEqual(uri, attachment.uri)) {
                    List<MmsAttachment> attachmentsList = controller.attachments;
                    Uri targetUri = attachment.uri;
                    // Matches the first entry by URI rather than by identity; if none matches,
                    // only the refresh happens.
                    for (Object obj : attachmentsList) {
                        if (Utils.areEqual(((MmsAttachment)obj).uri, targetUri)) {
                            match = obj;
                            break;
                        }
                    }
                    MmsAttachment matched = (MmsAttachment)match;
                    if (matched != null) {
                        matched.selected = false;
                    }
                    controller.refreshAttachment(attachmentState, attachment);
                } else {
                    // A null URI is the failure case: the compress_error toast is shown and the
                    // attachment is removed through the controller.
                    if (uri == null) {
                        ContactUtils.showToast(R.string.compress_error, 0, controller.context);
                        controller.removeAttachment(attachment);
                    } else {
                        // Replaces the entry. It drops the old object, builds a copy with the new
                        // URI and selected false, removes any entries AttachmentMatcher accepts
                        // for that copy, then appends the copy, so it always ends up last in the
                        // list.
                        controller.attachments.remove(attachment);
                        List<MmsAttachment> attachmentsList2 = controller.attachments;

                        Utils.checkNotNullParameter(attachment.id, "id");
                        Utils.checkNotNullParameter(attachment.mimetype, "mimetype");
                        Utils.checkNotNullParameter(attachment.filename, "filename");
                        MmsAttachment newAttachment = new MmsAttachment(attachment.type, uri, attachment.id, attachment.mimetype, attachment.filename, false);

                        CollectionsKt.removeAll(attachmentsList2, new AttachmentMatcher(newAttachment, 0));

                        controller.attachments.add(newAttachment);
                        // Hands setAttachments a separate list built by toList, not the live
                        // attachments list.
                        controller.setAttachments(CollectionsKt.toList(controller.attachments));
                    }
                }
                // Runs after all three outcomes so the adapter redraws after any change.
                controller.adapter.notifyDataSetChanged();
                return;
            }
            case 2: {
                Context context = (Context) this.context;
                ContactHolder mms = (ContactHolder) this.payload;
                String address = (String) this.extra;
                Bitmap bitmap = (Bitmap) this.extraTwo;

                Utils.checkNotNullParameter(context, "$context");
                Utils.checkNotNullParameter(mms, "$mms");
                Utils.checkNotNullParameter(address, "$address");

                // The bitmap is passed through without a null check, while context, mms and
                // address are checked above.
                Utils.insertMms(context, mms.id, address, mms.body, mms.threadId, bitmap);

                // Only the first result for the thread is used. When the query yields nothing, no
                // follow-up action is queued.
                Object first = CollectionsKt.firstOrNull(Utils.queryMessages(context, mms.threadId, null, 2));
                ConversationHolder conversationHolder = (ConversationHolder)first;
                if (conversationHolder != null) {
                    AsyncExecutor.execute(new ContextAction(context, 17, conversationHolder));
                }
                return;
            }
            // Handles kind 3 from the List constructor and any other unrecognised kind. Here extra
            // holds the message and payload the address list.
            default: {
                Context context = (Context) this.context;
                ContactHolder message = (ContactHolder) this.extra;
                List<String> list = (List<String>) this.payload;
                List attachments = (List) this.extraTwo;

                int i = ScheduledMessageReceiver.STATE;
                Utils.checkNotNullParameter(context, "$context");
                Utils.checkNotNullParameter(message, "$message");
                Utils.checkNotNullParameter(list, "$addresses");
                Utils.checkNotNullParameter(attachments, "$attachments");
                Integer subscriptionId = message.subscriptionId;
                // Sends the body to every address with the message's own subscription id and the
                // attachments; the last argument is null.
                ContactUtils.sendMessage(context, message.body, list, subscriptionId, attachments, null);

                return;
            }
        }
    }

    public MessageTask(Context context, ContactHolder message, List addresses, List attachments) {
        this.kind = 3;
        this.context = context;
        this.extra = message;
        this.payload = addresses;
        this.extraTwo = attachments;
    }

    /**
     * Generic constructor used for kinds 0 and 1, so callers must order arguments to match the
     * casts in run. For kind 1 that means the new Uri first, then the MmsAttachment, the
     * AttachmentsController and the AttachmentState.
     */
    public MessageTask(Comparable recipientsHolder, Object attachmentsController, Object mms, Object bitmap, int kind) {
        this.kind = kind;
        this.extra = recipientsHolder;
        this.context = attachmentsController;
        this.payload = mms;
        this.extraTwo = bitmap;
    }

}
