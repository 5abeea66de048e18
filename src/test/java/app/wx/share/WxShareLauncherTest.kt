/*
 * Runs WxShareLauncher.share against a one-shot HTTP server on the loopback interface. It checks
 * the request sent, the events logged under the EventTracker tag and the line written to an xlog
 * file. A worker thread answers a single request with the given data, or the port is closed so the
 * read fails. After share the helper pumps the main looper until an event appears, the login state
 * turns false or five seconds pass.
 */
package app.wx.share

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import app.monitor.api.ApiClient
import com.mc.cpyr.wxsdk.WXManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class WxShareLauncherTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    private val savedUser = """{"accessToken":"tok-secret","openId":"o1"}"""

    /** Starts the sign-in against a back end on 127.0.0.1 that answers [data] (none: the port is closed); gives its request line. */
    private fun share(data: String?): String? {
        var requestLine: String? = null
        ShadowLog.clear() // the start's own events
        // Port 0 lets the system choose a free port, and a backlog of 1 covers the single request;
        // the server is bound before baseUrl is set so the port is known.
        ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { server ->
            ApiClient.baseUrl = "http://127.0.0.1:${server.localPort}/"
            // Closing the socket before the request makes the connection fail, which is the
            // failed-read case.
            if (data == null) server.close()
            val worker = thread {
                if (data != null) server.accept().use { socket ->
                    val reader = socket.getInputStream().bufferedReader()
                    requestLine = reader.readLine()
                    // Reads and drops header lines up to the blank line that ends them; any
                    // request body is left unread.
                    while (!reader.readLine().isNullOrEmpty()) Unit
                    // toJson quotes and escapes the data, so it sits as a JSON string inside a
                    // code 0 envelope; Content-Length counts chars, which equals bytes for these
                    // ASCII bodies.
                    val body = """{"code":0,"data":${com.google.gson.Gson().toJson(data)}}"""
                    socket.getOutputStream().write(
                        "HTTP/1.1 200 OK\r\nContent-Length: ${body.length}\r\nConnection: close\r\n\r\n$body".toByteArray()
                    )
                }
            }
            WxShareLauncher.instance.share(activity, false)
            // The login state is set only after share has been called.
            WXManager.loginState.value = true // signed in before
            // The timeout means that if no request arrives, the test goes on after five seconds
            // instead of hanging.
            worker.join(5_000)
        }
        val end = System.currentTimeMillis() + 5_000
        // Stops at the first logged event, when the login state turns false, or at the five-second
        // deadline; each pass idles the main looper so posted work runs.
        while (events().isEmpty() && WXManager.loginState.value == true && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return requestLine
    }

    private fun events() = ShadowLog.getLogsForTag("EventTracker").map { it.msg }

    @Test
    fun theSavedUserIsReadAndQueuedWithItsTokenMaskedInTheLog() {
        val request = share(savedUser)

        // The whole request line must match: method, path with its query, and protocol.
        assertEquals("GET /config?key=78 HTTP/1.1", request)
        assertEquals(listOf("27"), events())
        // Exactly one log line may end with the open id marker, and it must carry the mask instead
        // of the saved token.
        val line = activity.filesDir.walk().filter { it.name.endsWith(".xlog") }
            .flatMap { it.readLines() }.single { it.endsWith("95o1") }
        assertTrue(line, line.contains("***") && !line.contains("tok-secret"))
    }

    @Test
    fun aFailedReadIsReportedAsAFailedSignIn() {
        share(null)

        // With the port closed, the single logged event is the failure event.
        assertEquals(listOf("248"), events())
    }
}
