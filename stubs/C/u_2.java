// Stand-in for a derived value of a lazy list: whether it moved back or stayed since the first index
// and offset were last read (the check of BackgroundTask case 6); each read stores the new position.
package C;

import kotlin.jvm.functions.Function0;

public final class u_2 implements Function0<Object> {
    public final K state;
    public final P.h0_2 firstIndex;
    public final P.h0_2 firstOffset;

    public u_2(K state, P.h0_2 firstIndex, P.h0_2 firstOffset) {
        this.state = state;
        this.firstIndex = firstIndex;
        this.firstOffset = firstOffset;
    }

    @Override
    public Object invoke() {
        int index = (Integer) firstIndex.getValue();
        int offset = (Integer) firstOffset.getValue();
        // Stored only when moved: an equal write would compose the screen again, endlessly.
        if (index != state.g() || offset != state.h()) {
            firstIndex.setValue(state.g());
            firstOffset.setValue(state.h());
        }
        return index != state.g() ? index > state.g() : offset >= state.h();
    }
}
