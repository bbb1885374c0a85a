// Stand-in for a lambda that hands on the value it holds (case 16: the text of a linked text).
package E0;

public final class u_2 implements x4.a_2 {
    public final Object value;

    public u_2(int kind, Object value) {
        this.value = value;
    }

    @Override
    public Object b() {
        return value;
    }
}
