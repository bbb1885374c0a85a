// Stand-in for the input content info compat holder: wraps the platform InputContentInfo.
package inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public class ContentInfoHolder {
    public final InputContentInfo info;

    /**
     * Unlike the compat class's public constructor, this one takes the platform object rather than
     * URIs.
     */
    public ContentInfoHolder(InputContentInfo info) {
        this.info = info;
    }

    public Object getInputContentInfo() {
        return info;
    }

    public Uri getContentUri() {
        return info.getContentUri();
    }

    public ClipDescription getDescription() {
        return info.getDescription();
    }

    public Uri getLinkUri() {
        return info.getLinkUri();
    }

    public void requestPermission() {
        info.requestPermission();
    }
}
