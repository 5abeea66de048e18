/*
 * Tests PostFormRequest against a real HTTP/1.1 server on the loopback interface. OneShotServer
 * accepts one connection and reads the raw request until the headers and Content-Length bytes of
 * body have arrived. It keeps that request as text and answers with a fixed status and body.
 * RecordingTask records which callback fired, and awaitDelivery idles the main looper while
 * polling so that callbacks posted there can run. One test checks a form-encoded POST with its
 * headers and answer; the other checks that a GET answered with 500 ends in onFailure.
 */
package app.net.http.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import app.net.http.sdk.core.common.ReceiverRegistry;
import app.net.http.sdk.core.common.RequestResult;
import app.net.http.sdk.core.task.RequestTask;

@RunWith(RobolectricTestRunner.class)
public class PostFormRequestTest {

    /** Answers one request with the given status and body; keeps what it received. */
    static final class OneShotServer extends Thread {
        final ServerSocket socket;
        final String status;
        final String answer;
        volatile String received = "";

        OneShotServer(String status, String answer) throws Exception {
            // Port 0 lets the system pick a free port, a backlog of 1 suits the single accept, and
            // the thread starts at once so it is already waiting before the request is sent.
            this.socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
            this.status = status;
            this.answer = answer;
            start();
        }

        String url() {
            return "http://" + socket.getInetAddress().getHostAddress() + ":" + socket.getLocalPort() + "/form";
        }

        @Override
        public void run() {
            try (Socket client = socket.accept()) {
                InputStream in = client.getInputStream();
                ByteArrayOutputStream seen = new ByteArrayOutputStream();
                int contentLength = -1;
                // Reads one byte at a time and decodes the whole buffer again on each pass, which
                // keeps the search for the blank line simple for short requests.
                while (true) {
                    int b = in.read();
                    if (b < 0) break;
                    seen.write(b);
                    String text = seen.toString("UTF-8");
                    int end = text.indexOf("\r\n\r\n");
                    if (end >= 0) {
                        // Content-Length is parsed only once, when the blank line first appears; a
                        // request without that header is treated as having an empty body.
                        if (contentLength < 0) {
                            contentLength = 0;
                            for (String line : text.substring(0, end).split("\r\n")) {
                                if (line.toLowerCase().startsWith("content-length:")) {
                                    // 15 is the length of "content-length:"; the name is matched
                                    // in any letter case.
                                    contentLength = Integer.parseInt(line.substring(15).trim());
                                }
                            }
                        }
                        // The body read so far is the text after the four-character separator; for
                        // example, with end at 100 and text length 114, 114 - 100 - 4 = 10 meets a
                        // Content-Length of 10.
                        if (text.length() - end - 4 >= contentLength) break;
                    }
                }
                received = seen.toString("UTF-8");
                byte[] body = answer.getBytes(StandardCharsets.UTF_8);
                OutputStream out = client.getOutputStream();
                // Connection: close plus an exact Content-Length lets the client read the whole
                // answer and end the exchange.
                out.write(("HTTP/1.1 " + status + "\r\nContent-Length: " + body.length
                        + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
                out.write(body);
                out.flush();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Its fields are volatile so the polling loop sees a value set on whichever thread the
     * callback runs.
     */
    static final class RecordingTask extends RequestTask {
        volatile Object success;
        volatile Integer failureCode;

        @Override
        public void onSuccess(ReceiverRegistry request, RequestResult result) {
            success = result.result;
        }

        @Override
        public void onFailure(ReceiverRegistry request, int code, String message, Throwable error) {
            failureCode = code;
        }
    }

    private static void awaitDelivery(RecordingTask task) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        // Stops once either callback has recorded something, or after 10 s; a timeout leaves both
        // fields null and the assertions below fail.
        while (task.success == null && task.failureCode == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void postsEncodedFormAndDeliversAnswer() throws Exception {
        OneShotServer server = new OneShotServer("200 OK", "{\"ok\":1}");
        PostFormRequest request = new PostFormRequest();
        request.url = server.url();
        request.addHeader("X-Salt", "s1");
        request.addHeader("User-Agent", "caller-agent");
        request.addParam("name", "a b&c");
        RecordingTask task = new RecordingTask();

        request.execute(task);
        awaitDelivery(task);

        assertEquals("{\"ok\":1}", task.success);
        assertNull(task.failureCode);
        assertTrue(server.received, server.received.startsWith("POST /form "));
        assertTrue(server.received, server.received.contains("X-Salt: s1"));
        // The space and the ampersand in "a b&c" are percent-encoded as %20 and %26, and the
        // encoded form is the last thing the server received.
        assertTrue(server.received, server.received.endsWith("name=a%20b%26c"));
        // the SDK's agent replaces the caller's one
        assertTrue(server.received, server.received.contains("okhttp/3.9.1 dpsdk/2.9.1.8"));
        assertTrue(server.received, !server.received.contains("caller-agent"));
    }

    @Test
    public void nonSuccessStatusFailsWithServerCode() throws Exception {
        OneShotServer server = new OneShotServer("500 Server Error", "boom");
        PostFormRequest request = new PostFormRequest();
        request.url = server.url();
        RecordingTask task = new RecordingTask();

        request.execute(task);
        awaitDelivery(task);

        // With no params added, the request goes out as GET (checked below), and the 500 status
        // becomes the failure code.
        assertEquals(Integer.valueOf(500), task.failureCode);
        assertNull(task.success);
        assertTrue(server.received, server.received.startsWith("GET /form "));
    }
}
