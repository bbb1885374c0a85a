// Stand-in for a layout's measure policy.
package layout;

public final class LayoutPolicy {
    public final Object alignment;
    public final Object arrangement;

    public LayoutPolicy(Object alignment, Object arrangement) {
        this.alignment = alignment;
        this.arrangement = arrangement;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayoutPolicy && ((LayoutPolicy) other).alignment == alignment && ((LayoutPolicy) other).arrangement == arrangement;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(alignment) * 31 + System.identityHashCode(arrangement);
    }
}
