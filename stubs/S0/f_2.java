// Stand-in for a row's long press outside selection mode (kind 1): selects the row, which starts
// selection mode.
package S0;

import java.util.Set;

import models.AttachmentItem;
import kotlin.jvm.functions.Function0;

public final class f_2 implements Function0<Object> {
    public final AttachmentItem item;
    public final P.h0_2 selectedIds;

    public f_2(AttachmentItem item, P.h0_2 highlighted, P.g0_2 movingId, java.util.List items, P.h0_2 selectedIds, int kind) {
        this.item = item;
        this.selectedIds = selectedIds;
    }

    @Override
    public Object invoke() {
        selectedIds.setValue(o4.x_2.v0((Set) selectedIds.getValue(), item.id));
        return kotlin.Unit.INSTANCE;
    }
}
