package app.interceptor

import api.interceptor.FetchDataInterceptor
import api.interceptor.Interceptor2
import app.monitor.api.ApiClient
import app.net.okhttp.OkHttpTransport
import app.proxy.startup.EventDispatcher
import app.ui.page.state.PageState
import com.mc.cpyr.txapi.common.exception.TencentCloudSDKException
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.CountDownLatch
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HttpStackTest {

    /** Serves [body] once on 127.0.0.1 and records the request line. */
    private class LocalServer(body: String) {
        /**
         * Port 0 picks a free port, and a backlog of 1 is enough because only one connection is
         * ever served.
         */
        val socket = ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))
        /**
         * Copy-on-write because the server thread writes while the test thread reads.
         */
        val requestLines = CopyOnWriteArrayList<String>()
        val url = "http://127.0.0.1:${socket.localPort}/"

        init {
            // The thread accepts exactly one connection. use then closes the client socket and the
            // server socket, so later connects to the port are refused.
            Thread {
                socket.use { s ->
                    s.accept().use { c ->
                        val reader = c.getInputStream().bufferedReader()
                        // Only the first line, the request line, is recorded.
                        requestLines.add(reader.readLine())
                        // Skips the rest of the headers up to the blank line that ends them;
                        // orEmpty turns end of stream into an empty line, so the loop stops there
                        // too.
                        while (reader.readLine().orEmpty().isNotEmpty()) Unit
                        val bytes = body.toByteArray()
                        // Content-Length and Connection: close let the client read the whole body
                        // and know the exchange is over.
                        c.getOutputStream().write(
                            ("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nContent-Length: ${bytes.size}\r\n" +
                                "Connection: close\r\n\r\n").toByteArray() + bytes
                        )
                    }
                }
            }.start()
        }
    }

    private fun fetchThrough(interceptor: DecryptInterceptor, body: String): String {
        val server = LocalServer(body)
        val client = OkHttpClient.Builder().addInterceptor(interceptor).build()
        // use closes the response once the body string has been read.
        return client.newCall(Request.Builder().url(server.url).build()).execute().use { it.body!!.string() }
    }

    @Test
    fun decryptInterceptorPassesPlainJsonThrough() {
        val body = """{"code":0,"msg":"ok"}"""
        assertEquals(body, fetchThrough(DecryptInterceptor(), body))
    }

    @Test
    fun failedDecryptWithinFiveSecondsKeepsBodyAndReportsNothing() {
        val events = CopyOnWriteArrayList<String>()
        // Collects the name of every dispatched event, so any error report would show up in the
        // list.
        EventDispatcher.register { name, _ -> events.add(name) }
        // Marking an error report as made just now puts the next failure within the five-second
        // window, so no new report is sent.
        val interceptor = DecryptInterceptor().apply { lastErrorReport = System.currentTimeMillis() }
        // "205" is the stand-in token of the encrypted field's name; its value cannot be decrypted.
        val body = """{"205":"not-a-ciphertext"}"""
        assertEquals(body, fetchThrough(interceptor, body))
        assertTrue(events.isEmpty())
    }

    @Test
    fun fetchDataInterceptorCallsCleanDbAndContinuesDisabled() {
        val server = LocalServer("{}")
        // FetchDataInterceptor sends its request to ApiClient.baseUrl, which is now this server.
        ApiClient.baseUrl = server.url
        val done = CountDownLatch(1)
        val seen = CopyOnWriteArrayList<PageState>()
        // Last link of the chain. It records the request it receives and releases the latch, and
        // the test waits on that latch for up to ten seconds because the chain may go on off the
        // test thread.
        val last = object : Interceptor2 {
            override fun intercept(chain: Interceptor2.Chain) {
                seen.add(chain.request)
                done.countDown()
            }
        }
        val request = PageState("abc")
        // Index 0 starts the chain at FetchDataInterceptor, which proceeds to the recorder at
        // index 1.
        Interceptor2.Chain(listOf(FetchDataInterceptor(), last), 0, request).proceed(request)
        assertTrue(done.await(10, TimeUnit.SECONDS))
        // The state handed on is the request with enabled turned off.
        assertFalse(seen.single().enabled)
        // The server saw a GET for the clean-db path carrying the request's value abc as the
        // values query.
        assertTrue(server.requestLines.single().startsWith("GET /get/cleandb?values=abc"))
    }

    @Test
    fun okHttpTransportGetsAndWrapsIoFailures() {
        val transport = OkHttpTransport(2, 2, 2)
        val server = LocalServer("{}")
        // use closes the response after its code is read.
        assertEquals(200, transport.get(server.url, Headers.headersOf()).use { it.code })
        try {
            // the server above served its one connection and closed the port
            transport.get(server.url, Headers.headersOf())
            // fail() runs only if no exception was thrown; the connect failure must come out as
            // the exception type caught below, and a raw IOException would error the test.
            fail()
        } catch (expected: TencentCloudSDKException) {
        }
    }
}
