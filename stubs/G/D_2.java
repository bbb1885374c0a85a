// Stand-in for a row's tap in selection mode (kind 2): selects the row, or deselects it when it
// was selected.
package G;

import java.util.Set;

import models.AttachmentItem;
import kotlin.jvm.functions.Function0;

public final class D_2 implements Function0<Object> {
    public final boolean selected;
    public final P.h0_2 selectedIds;
    public final AttachmentItem item;

    public D_2(boolean selected, P.h0_2 selectedIds, AttachmentItem item, int kind) {
        this.selected = selected;
        this.selectedIds = selectedIds;
        this.item = item;
    }

    @Override
    public Object invoke() {
        Set ids = (Set) selectedIds.getValue();
        selectedIds.setValue(selected ? o4.x_2.t0(ids, item.id) : o4.x_2.v0(ids, item.id));
        return kotlin.Unit.INSTANCE;
    }
}
