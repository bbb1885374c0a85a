// Stand-in for the lazy list's content scope: c collects the runs of items in order.
package C;

import java.util.ArrayList;

public final class i_2 implements C_2 {
    public static final class Intervals {
        public final ArrayList<Object[]> runs = new ArrayList<>();

        public void a(int count, f_2 items) {
            runs.add(new Object[]{count, items});
        }
    }

    public final Intervals c = new Intervals();
}
