/*
 * Serves fixed bodies from a local HTTP server on a free loopback port, and pumps the Robolectric
 * main looper while tests wait for background work to show its effect.
 */
package miveren.hlibs.android.update;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.function.BooleanSupplier;

/** A local HTTP server for the update and download tests: path -> body, other paths 404. */
public final class TestServer {
    public final HttpServer server;
    public final String url;

    public TestServer(String... pathsAndBodies) throws IOException {
        // Port 0 lets the system pick a free port. url is built from the actual port once the
        // server has started.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = null;
            // Arguments alternate path and body. The loop does not stop at a match, so a path
            // given twice answers with its last body.
            for (int i = 0; i < pathsAndBodies.length; i += 2) {
                if (pathsAndBodies[i].equals(exchange.getRequestURI().getPath())) {
                    body = pathsAndBodies[i + 1].getBytes("UTF-8");
                }
            }
            // A length of -1 sends the 404 with no body. For a 200 the exact byte length is
            // declared before the body is written.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Each turn idles the main looper so posted callbacks run, then sleeps 20 ms to give
        // background threads time. The condition is tested before the deadline, so a condition
        // that already holds never times out.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
