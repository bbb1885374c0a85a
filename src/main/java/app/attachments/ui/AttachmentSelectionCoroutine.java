/*
 * Runs one of three unrelated jobs with no arguments, chosen by which constructor built it. The
 * constructor taking a list sets state 0 for range selection over attachment ids. The Context and
 * ContactHolder constructor sets state 1, which loads a bitmap and posts a MessageTask. The
 * IntentHandler constructor sets state 2 to handle an intent. The untyped source, listener and
 * extra fields hold different types per state, and runStep casts them according to state, so the
 * casts hold only for the state the constructor set. invoke calls runStep and returns Unit
 * whatever the state.
 */
package app.attachments.ui;

import P.h0_2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import entities.ContactHolder;
import models.AttachmentItem;
import receivers.IntentHandler;
import app.tasks2.MessageTask;

import org.fossify.messages.models.Attachment;
import org.fossify.messages.models.MessageAttachment;
import kotlin.jvm.functions.Function0;

public final class AttachmentSelectionCoroutine extends kotlin.jvm.internal.Lambda<Object> implements Function0<Object> {

    public final int state;
    public final Object source;
    public final int position;
    public final Object listener;
    public final Object extra;

    /**
     * LazyAttachmentItem creates this for rows in selection mode. attachments is the list being
     * indexed, index is the pressed row, haptics gets a(0) before any change, and selectedIds is
     * read and then replaced.
     */
    public AttachmentSelectionCoroutine(I4.b_2 attachments, int index,
                               n0.a_2 haptics, h0_2 selectedIds) {
        super(0);
        this.state = 0;
        this.source = attachments;
        this.position = index;
        this.listener = haptics;
        this.extra = selectedIds;
    }

    public final void runStep() {
        int state = this.state;
        int position = this.position;
        Object extra = this.extra;
        Object listener = this.listener;
        Object source = this.source;

        switch (state) {
            case 0: {
                I4.b_2 attachments = (I4.b_2) source;
                h0_2 selectedIds = (h0_2) extra;

                // index of the item whose id is the last selected id, or -1
                int z = 0;
                // The selected ids are re-read for each item. With a non-List collection, an empty
                // selection throws NoSuchElementException on the first item. For example, ids 10,
                // 20, 30, 40 with last selected id 30 give z = 2. If z ends equal to position,
                // neither branch below runs and a(0) is not called.
                Iterator it = attachments.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        z = -1;
                        break;
                    }
                    AttachmentItem item = (AttachmentItem) it.next();
                    Iterable ids = (Iterable) selectedIds.getValue();
                    Object lastId;
                    if (ids instanceof List) {
                        lastId = o4.o_2.Y0((List) ids);
                    } else {
                        Iterator idIterator = ids.iterator();
                        if (!idIterator.hasNext()) {
                            throw new NoSuchElementException("Collection is empty.");
                        }
                        lastId = idIterator.next();
                        while (idIterator.hasNext()) {
                            lastId = idIterator.next();
                        }
                    }
                    if (((Number) lastId).longValue() == item.id) {
                        break;
                    }
                    z++;
                }

                // select every item between the last selected one and this one
                if (z != position) {
                    // The pressed item is added with the ones between; the last selected one
                    // already is.
                    if (z < position) {
                        ((n0.b_2) (n0.a_2) listener).a(0);
                        // Example: z = 2 and position = 5 take subList(2, 6), which is indices 2
                        // to 5. Their ids are passed with the current set to o4.x_2.u0, and its
                        // result becomes the new selection.
                        Set set = (Set) selectedIds.getValue();
                        o4.c_2 list = attachments.subList(z, position + 1);

                        ArrayList arrayList = new ArrayList(o4.l_2.I0(list, 10));
                        Iterator iter = list.iterator();
                        while (((R.b_2) iter).hasNext()) {
                            arrayList.add(Long.valueOf(((AttachmentItem) iter.next()).id));
                        }
                        selectedIds.setValue(o4.x_2.u0(set, arrayList));
                    } else {
                        ((n0.b_2) (n0.a_2) listener).a(0);
                        Set set2 = (Set) selectedIds.getValue();
                        // Example: position = 1 and z = 4 take subList(1, 4), which is indices 1
                        // to 3; index 4 is left out.
                        o4.c_2 list2 = attachments.subList(position, z);

                        ArrayList arrayList2 = new ArrayList(o4.l_2.I0(list2, 10));
                        Iterator iter2 = list2.iterator();
                        while (((R.b_2) iter2).hasNext()) {
                            arrayList2.add(Long.valueOf(((AttachmentItem) iter2.next()).id));
                        }
                        selectedIds.setValue(o4.x_2.u0(set2, arrayList2));
                    }
                }
                break;
            }
            case 1: {
                Bitmap bitmap = null;
                try {
                    // The request starts from the Context in source. It loads the URI of the first
                    // attachment of the holder's MessageAttachment, wrapped in y(u) only when the
                    // scheme is android.resource.
                    com.bumptech.glide.j_2 glideRequests = com.bumptech.glide.b_2.d((Context) source).i(Bitmap.class)
                            .a(com.bumptech.glide.m_2.w);

                    ContactHolder contactHolder = (ContactHolder) listener;
                    MessageAttachment messageAttachment = contactHolder.attachment;
                    e1.b_2.P(messageAttachment);
                    Uri uri = ((Attachment) o4.o_2.R0(messageAttachment.getAttachments())).getUri();
                    com.bumptech.glide.j_2 u = glideRequests.E(uri);
                    com.bumptech.glide.j_2 u2 = (com.bumptech.glide.j_2) (uri != null
                            && "android.resource".equals(uri.getScheme()) ? glideRequests.y(u) : u).b();

                    com.bumptech.glide.j_2 request = u2;
                    // position is passed twice to E2.e_2, and the result of get() on it is taken
                    // as the bitmap.
                    E2.e_2 firstRequest = new E2.e_2(position, position);
                    request.B(firstRequest, firstRequest, request, I2.f_2.b);
                    Object bitmapObj = firstRequest.get();
                    bitmap = (Bitmap) bitmapObj;
                } catch (Exception e) {
                    // loading failed; the task is posted without a bitmap
                }
                // The post goes to a Handler on the main looper, so MessageTask runs on the main
                // thread rather than the thread that called runStep. Its string comes from extra.
                new Handler(Looper.getMainLooper()).post(new MessageTask((Context) source, (ContactHolder) listener, (String) extra, bitmap));
                break;
            }
            default:
                IntentHandler intentHandler = (IntentHandler) source;
                Context context = (Context) listener;
                Intent intent = (Intent) extra;
                // handleIntent runs before postHandleIntent, both with the same context, intent
                // and int.
                intentHandler.handleIntent(context, intent, position);
                intentHandler.postHandleIntent(context, intent, position);
        }
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Both branches call runStep, which does its own switch on state.
        int i = this.state;
        switch (i) {
            case 0: {
                runStep();
                return unit;
            }
            default: {
                runStep();
                return unit;
            }
        }
    }

    public AttachmentSelectionCoroutine(IntentHandler intentHandler, Context context,
                               Intent intent, int i) {
        super(0);
        this.state = 2;
        this.source = intentHandler;
        this.listener = context;
        this.extra = intent;
        this.position = i;
    }


    public AttachmentSelectionCoroutine(Context context, ContactHolder contactHolder,
                               int i, String str) {
        super(0);
        this.state = 1;
        this.source = context;
        this.listener = contactHolder;
        this.position = i;
        this.extra = str;
    }
}
