/*
 * Stands up a one-connection HTTP server on a loopback socket and points a service from ApiFactory
 * at it. It then checks the request line and the user-agent header that arrive.
 */
package app.api.network

import android.os.Build
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class ApiFactoryTest {

    @Test
    fun serviceCallGoesToTheGivenAddressWithTheUserAgentHeader() {
        // Port 0 lets the system pick a free port, and a backlog of one covers the single request.
        ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { server ->
            val head = mutableListOf<String>()
            val worker = thread {
                server.accept().use { socket ->
                    val reader = socket.getInputStream().bufferedReader()
                    // Header lines are read up to the blank line that ends them. No body is read,
                    // since a GET sends none.
                    while (true) {
                        val line = reader.readLine()
                        if (line.isNullOrEmpty()) break
                        head.add(line)
                    }
                    // Sends a fixed two-byte body and Connection: close, so the client reads
                    // exactly that and the socket can then close.
                    socket.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 2\r\nConnection: close\r\n\r\nok".toByteArray())
                }
            }
            val service = ApiFactory.createService("http://127.0.0.1:${server.localPort}/", UrlService::class.java, null)

            val body = runBlocking { service.fetchUrl("news/list").await().string() }
            // Waits up to five seconds, so the header list is complete before it is read.
            worker.join(5_000)

            assertEquals("ok", body)
            assertEquals("GET /news/list HTTP/1.1", head.first())
            // The header is matched only by its ending, the SDK level followed by a semicolon, so
            // the rest of the agent string is left open.
            assertTrue(head.toString(), head.any { it.endsWith("${Build.VERSION.SDK_INT};") })
        }
    }
}
