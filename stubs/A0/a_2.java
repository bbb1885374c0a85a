// Stand-in for the colour-resource helper: a colour resource packed as a graphics colour.
package A0;

import android.content.Context;

public final class a_2 {
    public static final a_2 a = new a_2();

    public long a(Context context, int id) {
        return (context.getColor(id) & 0xFFFFFFFFL) << 32;
    }
}
