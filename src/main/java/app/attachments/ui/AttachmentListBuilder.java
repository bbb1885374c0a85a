/*
 * Fills a lazy column for the attachment screen and is invoked with the list scope as its only
 * argument. When hasAttachments is false it adds SummaryLambdas.lambda4 and a header entry built
 * from headerContent. When it is true and items is empty it adds lambda5 and an entry built from
 * emptyContent. Otherwise it registers one LazyAttachmentItem row per element of items.
 * AttachmentScaffoldContent creates a new builder each time its own invoke runs, so the drag and
 * selection states the rows share are owned by that scaffold and only passed through here.
 */
package app.attachments.ui;

import P.g0_2;
import P.h0_2;
import P.h1_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AttachmentListBuilder extends kotlin.jvm.internal.Lambda<Object> implements Function1<Object, Object> {
    public final boolean hasAttachments;
    public final Function0<Object> headerContent;
    public final I4.b_2 items;
    public final Function0<Object> emptyContent;
    public final h0_2 selectedIds;
    public final Function1<Object, Object> onItemClick;
    public final Function1<Object, Object> onItemLongClick;
    public final h1_2 isSelectionMode;
    public final Function1<Object, Object> onDrag;
    public final h0_2 dragState;
    public final g0_2 dragOffset;
    public final h0_2 isLoading;
    public final n0.a_2 haptics;

    public AttachmentListBuilder(boolean hasAttachments,
                               Function0<Object> headerContent,
                               I4.b_2 items,
                               Function0<Object> emptyContent,
                               h0_2 selectedIds,
                               Function1<Object, Object> onItemClick,
                               Function1<Object, Object> onItemLongClick,
                               h1_2 isSelectionMode,
                               Function1<Object, Object> onDrag,
                               h0_2 dragState,
                               g0_2 dragOffset,
                               h0_2 isLoading,
                               n0.a_2 haptics) {
        super(1);
        this.hasAttachments = hasAttachments;
        this.headerContent = headerContent;
        this.items = items;
        this.emptyContent = emptyContent;
        this.selectedIds = selectedIds;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.isSelectionMode = isSelectionMode;
        this.onDrag = onDrag;
        this.dragState = dragState;
        this.dragOffset = dragOffset;
        this.isLoading = isLoading;
        this.haptics = haptics;
    }

    @Override
    public final Object invoke(Object obj) {
        C.C_2 scope = (C.C_2) obj;
        e1.b_2.S(scope, "$this$LazyColumn");

        boolean hasAttachments = this.hasAttachments;
        // With hasAttachments false, items is not looked at, so even a filled list shows only the
        // two header entries.
        if (!hasAttachments) {
            B.K.l(scope, SummaryLambdas.lambda4);
            Function0<Object> headerContent = this.headerContent;
            // ActionItemContent gets 1 here and 0 for the empty-list wrapper, each around its own
            // Function0. Both are wrapped in X.c_2 with true before being added.
            ActionItemContent headerWrapper = new ActionItemContent(1, headerContent);
            B.K.l(scope, new X.c_2(headerWrapper, true, 1874795193));
        } else {
            I4.b_2 items = this.items;
            // A null items while hasAttachments is true adds no entries, which leaves the column
            // empty.
            if (items != null) {
                o4.a_2 readOnlyCollection = (o4.a_2) items;
                if (readOnlyCollection.isEmpty()) {
                    B.K.l(scope, SummaryLambdas.lambda5);
                    Function0<Object> emptyContent = this.emptyContent;
                    ActionItemContent emptyWrapper = new ActionItemContent(0, emptyContent);
                    B.K.l(scope, new X.c_2(emptyWrapper, true, 334293154));
                } else if (hasAttachments && !items.isEmpty()) {
                    ItemKeyLambda keyFactory = ItemKeyLambda.INSTANCE;
                    // The count from c() is passed with the proxy to listScope.c.a, which
                    // registers all rows in one call rather than one B.K.l per item.
                    int size = readOnlyCollection.c();

                    S0.h_2 nullCheck = new S0.h_2(keyFactory, 10, items);

                    w.d_2 typeFactory = new w.d_2(8, items);

                    h0_2 selectedIds = this.selectedIds;
                    g0_2 dragOffset = this.dragOffset;
                    h1_2 isSelectionMode = this.isSelectionMode;
                    Function1<Object, Object> onItemClick = this.onItemClick;
                    Function1<Object, Object> onItemLongClick = this.onItemLongClick;
                    h0_2 dragState = this.dragState;
                    Function1<Object, Object> onDrag = this.onDrag;
                    h0_2 isLoading = this.isLoading;
                    n0.a_2 haptics = this.haptics;

                    // items goes in twice. One copy is the list a row reads its attachment from by
                    // index. The other is the list handed to range selection and the drag action.
                    // Both therefore see the same elements in the same order.
                    LazyAttachmentItem itemContent = new LazyAttachmentItem(items, selectedIds, onItemClick, onItemLongClick,
                            isSelectionMode, items, onDrag, dragState,
                            dragOffset, isLoading, haptics);

                    X.c_2 composableWrapper = new X.c_2(itemContent, true, -1091073711);

                    C.i_2 listScope = (C.i_2) scope;
                    // C.f_2 bundles the key source (S0.h_2 around ItemKeyLambda and items), the
                    // w.d_2 built on items and the row content into the single object that
                    // listScope.c.a receives.
                    C.f_2 proxy = new C.f_2(nullCheck, typeFactory, composableWrapper);
                    listScope.c.a(size, proxy);
                }
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
