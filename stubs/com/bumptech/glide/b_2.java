// Stand-in for the image loader: d(context) gives its request manager, i(type) a request.
package com.bumptech.glide;

import android.content.Context;

public final class b_2 {
    public final Context context;

    private b_2(Context context) {
        this.context = context;
    }

    public static b_2 d(Context context) {
        return new b_2(context);
    }

    public j_2 i(Class type) {
        return new j_2(context, null, null);
    }
}
