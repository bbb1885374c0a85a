// Stand-in for an image request: loads the bitmap of its uri through the content resolver and
// scales it to the target's size; a request given through y() is the one tried when this fails.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;
import java.util.concurrent.Executor;

public final class j_2 {
    public final Context context;
    public final Uri uri;
    public final j_2 fallback;

    j_2(Context context, Uri uri, j_2 fallback) {
        this.context = context;
        this.uri = uri;
        this.fallback = fallback;
    }

    public j_2 a(m_2 options) {
        return this;
    }

    public j_2 E(Uri uri) {
        return new j_2(context, uri, fallback);
    }

    public j_2 y(j_2 request) {
        return new j_2(context, uri, request);
    }

    public Object b() {
        return new j_2(context, uri, fallback);
    }

    public void B(E2.e_2 target, E2.e_2 listener, j_2 options, Executor executor) {
        executor.execute(() -> {
            Bitmap bitmap = load(uri);
            if (bitmap == null && fallback != null) {
                bitmap = load(fallback.uri);
            }
            target.result = bitmap == null ? null : Bitmap.createScaledBitmap(bitmap, target.width, target.height, true);
        });
    }

    private Bitmap load(Uri source) {
        try (InputStream in = context.getContentResolver().openInputStream(source)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }
}
