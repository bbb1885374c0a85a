// Stand-in for an immutable list.
package I4;

import java.util.List;

public interface b_2 extends List {
    @Override
    o4.c_2 subList(int from, int to);
}
