// Stand-in for a holder of one reference (kind 6: the open database).
package holders;

public final class ValueRef {
    public Object value;

    public ValueRef(int kind, Object value) {
        this.value = value;
    }
}
