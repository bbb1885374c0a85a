// Stand-in for an inline value class boxed as an argument (a colour).
package values;

public final class PackedValue {
    public final long value;

    public PackedValue(long value) {
        this.value = value;
    }
}
