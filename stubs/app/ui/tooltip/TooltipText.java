// Stand-in for the tooltip's text content (mode 0): shows the label.
package app.ui.tooltip;

import kotlin.jvm.functions.Function2;

public final class TooltipText implements Function2<Object, Object, Object> {
    public final String label;

    public TooltipText(String label, int mode) {
        this.label = label;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((P.q_2) composer).emitted.add(label);
        return kotlin.Unit.INSTANCE;
    }
}
