/*
 * Checks that MultiActionHandler.performReceiveContent passes content committed by a keyboard to a
 * view's OnReceiveContentListener as a ContentInfo. The listener records every payload. Depending
 * on consume[0] it either consumes the payload by returning null or hands it back, and the
 * handler's boolean result follows that choice.
 */
package app.messages.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import compat.InputContentWrapper;
import inputcontent.ContentInfoHolder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReceiveContentTest {
    @Test
    public void committedContentReachesTheView() {
        List<ContentInfo> received = new ArrayList<>();
        // A one-element array lets the lambda read a switch that the test flips later.
        boolean[] consume = {true};
        View view = new View(RuntimeEnvironment.getApplication());
        view.setOnReceiveContentListener(new String[] {"image/*"}, (v, payload) -> {
            received.add(payload);
            return consume[0] ? null : payload;
        });
        Uri content = Uri.parse("content://media/picture/1");
        Uri link = Uri.parse("https://example.org/picture");
        // The wrapped InputContentInfo carries the content uri, a png description and a link uri,
        // and all three have to come through in the payload.
        InputContentWrapper info = new InputContentWrapper(new ContentInfoHolder(
                new InputContentInfo(content, new ClipDescription("picture", new String[] {"image/png"}), link)));
        Bundle callerExtras = new Bundle();
        callerExtras.putString("from", "keyboard");

        MultiActionHandler handler = new MultiActionHandler(0, view);
        // The result is true because the listener consumed the payload by returning null.
        assertTrue(handler.performReceiveContent(info, 1, callerExtras));
        ContentInfo payload = received.get(0);
        assertEquals(content, payload.getClip().getItemAt(0).getUri());
        assertEquals(link, payload.getLinkUri());
        // The payload's source is marked as the input method rather than the app or a drag.
        assertEquals(ContentInfo.SOURCE_INPUT_METHOD, payload.getSource());
        // With flag 1 the input content info travels in a copy of the caller's extras.
        assertEquals("keyboard", payload.getExtras().getString("from"));
        assertNotNull(payload.getExtras().getParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO"));
        // The caller's bundle does not gain the key, so the handler adds the content info to a
        // copy and not to callerExtras itself.
        assertFalse(callerExtras.containsKey("androidx.core.view.extra.INPUT_CONTENT_INFO"));

        consume[0] = false;
        // An unconsumed payload makes the handler return false. With flag 0 and null extras, the
        // payload carries no extras bundle at all.
        assertFalse(handler.performReceiveContent(info, 0, null));
        assertNull(received.get(1).getExtras());
    }
}
