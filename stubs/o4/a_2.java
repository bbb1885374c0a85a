// Stand-in for the read-only collection base: c() is the size.
package o4;

import java.util.AbstractList;

public abstract class a_2 extends AbstractList {
    public abstract int c();

    @Override
    public final int size() {
        return c();
    }
}
