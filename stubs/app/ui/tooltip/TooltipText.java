// Stand-in for the tooltip's text content (mode 0): shows the label.
package app.ui.tooltip;

public final class TooltipText implements x4.e_2 {
    public final String label;

    public TooltipText(String label, int mode) {
        this.label = label;
    }

    @Override
    public Object j(Object composer, Object changed) {
        ((P.q_2) composer).emitted.add(label);
        return kotlin.Unit.INSTANCE;
    }
}
