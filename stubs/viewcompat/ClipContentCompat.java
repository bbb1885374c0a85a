// Stand-in for the pre-API 31 content info builder: keeps the values and builds the same payload.
package viewcompat;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public class ClipContentCompat implements ClipContent {
    private final ClipData clip;
    private final int source;
    private Uri linkUri;
    private Bundle extras;

    public ClipContentCompat(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }

    @Override
    public void setLinkUri(Uri linkUri) {
        this.linkUri = linkUri;
    }

    @Override
    public void setExtras(Bundle extras) {
        this.extras = extras;
    }

    @Override
    public ContentInfo build() {
        // Unlike the library's pre-31 builder, this returns a platform ContentInfo, an API 31
        // class.
        return new ContentInfo.Builder(clip, source).setLinkUri(linkUri).setExtras(extras).build();
    }
}
