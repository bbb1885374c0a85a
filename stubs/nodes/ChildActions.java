// Stand-in for the actions run on each child around a layout pass: their alignment-line use.
package nodes;

public enum ChildActions {
    BEFORE_LAYOUT,
    AFTER_LAYOUT;

    public void apply(PassDelegate child) {
        if (this == BEFORE_LAYOUT) {
            child.usedDuringParentLayout = false;
        } else {
            child.previousUsedDuringParentLayout = child.usedDuringParentLayout;
        }
    }
}
