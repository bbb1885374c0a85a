/*
 * Checks the DialogDownloadAPK activity against a local TestServer. open starts a server that
 * serves "12345" at /tool.apk and builds the activity with the link, file name, title and message
 * extras. A click on retry starts the download. On success the file is saved in the cache
 * directory, an install activity is started and the dialog finishes. On failure the retry button
 * comes back. The server is stopped after each test.
 */
package miveren.hlibs.android.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.io.File;

import miveren.hlibs.android.update.GetUpdate;
import miveren.hlibs.android.update.TestServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.fossify.messages.R;

/** The APK download dialog. */
@RunWith(RobolectricTestRunner.class)
public class DialogDownloadAPKTest {
    private TestServer server;

    @After
    public void stop() {
        // Every test calls open, directly or through downloadsIntoFolderThenInstalls, so server is
        // set here.
        server.server.stop(0);
    }

    private DialogDownloadAPK open(String path) throws Exception {
        server = new TestServer("/tool.apk", "12345");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DialogDownloadAPK.class)
                .putExtra("link", server.url + path).putExtra("file_name", "tool")
                .putExtra("dialog_title", "Get tool").putExtra("dialog_messenger", "A new tool");
        return Robolectric.buildActivity(DialogDownloadAPK.class, intent).setup().get();
    }

    @Test
    public void downloadsIntoFolderThenInstalls() throws Exception {
        DialogDownloadAPK dialog = open("/tool.apk");
        assertEquals("Get tool", dialog.getTitle().toString());
        assertEquals("A new tool", ((TextView) dialog.findViewById(R.id.download_message)).getText().toString());
        dialog.findViewById(R.id.retry_button).performClick();
        File file = new File(dialog.getCacheDir(), "tool.apk");
        // The download runs in the background; once the dialog is finishing, "tool.apk" must hold
        // the 5 bytes of "12345".
        TestServer.await(dialog::isFinishing);
        assertEquals(5, file.length());
        // The install request has the package-archive type and points at the downloaded file.
        Intent install = shadowOf(dialog).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(file.getPath(), install.getData().getPath());
    }

    @Test
    public void closedUpdateScreenDoesNotStopTheDownload() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GetUpdate.class).putExtra("DEF_EXTRA_UPDATE", "");
        // Closing an update screen first must not stop the later download from completing.
        Robolectric.buildActivity(GetUpdate.class, intent).setup().get().findViewById(R.id.close_button).performClick();
        downloadsIntoFolderThenInstalls();
    }

    @Test
    public void failureShowsRetryAndCloseFinishes() throws Exception {
        // Nothing is served at /gone.apk, so the download fails.
        DialogDownloadAPK dialog = open("/gone.apk");
        View retry = dialog.findViewById(R.id.retry_button);
        retry.performClick();
        // The retry button hides while an attempt runs and shows again once it fails.
        assertEquals(View.GONE, retry.getVisibility());
        TestServer.await(() -> retry.getVisibility() == View.VISIBLE);
        dialog.findViewById(R.id.close_button).performClick();
        assertTrue(dialog.isFinishing());
    }
}
