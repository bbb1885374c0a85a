// Stand-in for the composable colour resource lookup: a colour resource as a packed colour.
package palette;

import android.content.Context;

public final class ColorResources {
    public static final ColorResources resolver = new ColorResources();

    public long resolve(Context context, int id) {
        return (context.getColor(id) & 0xFFFFFFFFL) << 32;
    }
}
