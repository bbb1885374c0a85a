// Stand-in for a row's semantics (kind 21): in selection mode the row says whether it is selected.
package b;

import java.util.Map;
import java.util.Set;

import models.AttachmentItem;
import kotlin.jvm.functions.Function1;

public final class c_2 implements Function1<Object, Object> {
    public final P.h1_2 selectionMode;
    public final P.h1_2 selectedIds;
    public final AttachmentItem item;

    public c_2(P.h1_2 selectionMode, P.h1_2 selectedIds, AttachmentItem item, int kind) {
        this.selectionMode = selectionMode;
        this.selectedIds = selectedIds;
        this.item = item;
    }

    @Override
    public Object invoke(Object properties) {
        if ((Boolean) selectionMode.getValue()) {
            ((Map) properties).put("selected", ((Set) selectedIds.getValue()).contains(item.id));
        }
        return kotlin.Unit.INSTANCE;
    }
}
