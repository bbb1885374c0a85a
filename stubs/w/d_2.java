// Stand-in for the content type of the item at an index (kind 8: all items share one type).
package w;

public final class d_2 implements x4.c_2 {

    public d_2(int kind, Object items) {
    }

    @Override
    public Object l(Object index) {
        return null;
    }
}
