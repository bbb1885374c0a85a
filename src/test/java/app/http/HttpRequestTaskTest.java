/*
 * Runs HttpRequestTask synchronously against a local TestServer and collects its two callbacks in
 * the ok and failed lists, so each test can check exactly what reached each path.
 */
package app.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import miveren.hlibs.android.update.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import prefs.DownloadPrefs;

/** GET with the body to the success callback and failures as "code. message" or a number. */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestTaskTest {
    private TestServer server;
    private final List<Object> ok = new ArrayList<>();
    private final List<Object> failed = new ArrayList<>();

    @Before
    public void start() throws Exception {
        // A two-line body shows that the success path joins the lines with no separator, so "a\nb"
        // arrives as "ab".
        server = new TestServer("/text", "a\nb");
    }

    @After
    public void stop() {
        // Each test gets its own server, which is stopped once the test ends.
        server.server.stop(0);
    }

    private void get(String uri, int mode) {
        // run() is called directly rather than on an executor, so the callbacks have filled the
        // lists before the assertions read them.
        new HttpRequestTask(uri, failed::add, new DownloadPrefs(), ok::add, mode).run();
    }

    @Test
    public void bodyGoesToSuccessWithLinesJoined() {
        get(server.url + "/text", 1);
        assertEquals(List.of("ab"), ok);
        assertTrue(failed.isEmpty());
    }

    @Test
    public void plainModeReportsBareCodes() {
        get(server.url + "/none", 1);
        get("not a url", 1);
        // In mode 1 a missing path reports the bare 404, and an address that cannot be parsed is
        // reported as 400.
        assertEquals(List.of(404, 400), failed);
        assertTrue(ok.isEmpty());
    }

    @Test
    public void httpsModeReportsCodeAndMessage() {
        // A plain http address is no HTTPS connection.
        get(server.url + "/text", 0);
        get("https://127.0.0.1:1/x", 0);
        // In mode 0 a plain-http response is refused with code 400, followed by a period and a
        // message.
        assertTrue(failed.get(0).toString().startsWith("400. "));
        // A refused connection on loopback port 1 is reported as code 1 with a fixed wording.
        assertEquals("1. Can't connect to server, or no internet connection!", failed.get(1));
        assertTrue(ok.isEmpty());
    }
}
