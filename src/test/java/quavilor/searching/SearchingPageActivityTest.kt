/*
 * Serves hot words from a one-shot HTTP server on the loopback address and points ApiClient at it.
 * The search page is started with a test fragment route so that it stays open. SearchViewModel,
 * taken from the page, must load the words in order. Opening one word then puts a
 * SearchResultFragment for that word in the page's container.
 */
package quavilor.searching

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.monitor.api.ApiClient
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.launcher.ARouter
import com.vellafen.module.quavilor.ui.search.SearchResultFragment
import kotlinx.coroutines.runBlocking
import open.container.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import search.viewmodel.SearchViewModel
import search.viewmodel.searchQuery
import java.net.InetAddress
import java.net.ServerSocket
import kotlin.concurrent.thread

/**
 * An empty fragment that the page shows at start, registered under "/test/search".
 */
class SearchMainFragment : Fragment()

@RunWith(RobolectricTestRunner::class)
class SearchingPageActivityTest {

    @Test
    fun hotWordsLoadFromTheBackEndSettingAndAWordOpensItsResultOnTheSearchPage() {
        // Port 0 lets the system pick a free port, and a backlog of 1 is enough for the single
        // request. use closes the server socket when the block ends.
        ServerSocket(0, 1, InetAddress.getByName("127.0.0.1")).use { server ->
            val worker = thread {
                server.accept().use { socket ->
                    val reader = socket.getInputStream().bufferedReader()
                    // Reads the request headers up to the blank line that ends them. readLine
                    // gives null if the client closes first, which also ends the loop.
                    while (!reader.readLine().isNullOrEmpty()) Unit
                    val body = """{"result":{"topwords":[{"keyword":"alpha"},{"keyword":"beta"}]}}"""
                    // Content-Length is the body's character count, which equals its byte count
                    // only because the body is ASCII. "Connection: close" tells the client the
                    // socket ends after this reply.
                    socket.getOutputStream().write(
                        "HTTP/1.1 200 OK\r\nContent-Length: ${body.length}\r\nConnection: close\r\n\r\n$body".toByteArray()
                    )
                }
            }
            // Set before the request is made, so the model's call goes to this local port.
            ApiClient.baseUrl = "http://127.0.0.1:${server.localPort}/"
            ARouter.getInstance().addRouteGroup { routes ->
                routes["/test/search"] = RouteMeta.build(RouteType.FRAGMENT, SearchMainFragment::class.java, "/test/search", "test", -1, Int.MIN_VALUE)
            }
            val page = Robolectric.buildActivity(
                SearchingPageActivity::class.java,
                Intent().putExtra(ContainerActivity.EXTRA_PATH, "/test/search")
            ).setup().get()
            // The model comes from the page's own ViewModel store, so an instance already there is
            // reused instead of a new one being made.
            val model = ViewModelProvider(page)[SearchViewModel::class.java]

            runBlocking { model.searchQuery() }
            // Waits at most five seconds for the server thread. join returns either way, so a hang
            // shows up as a failed assertion rather than a stuck test.
            worker.join(5_000)
            assertEquals(listOf("alpha", "beta"), model.hotwordsSource.value!!.data!!.map { it.text })

            model.openSearchResult("alpha", page)
            // Runs the posted fragment transaction, so the container holds the result fragment
            // before it is looked up.
            ShadowLooper.idleMainLooper()
            val shown = page.supportFragmentManager.findFragmentById(page.containerId) as SearchResultFragment
            assertEquals("alpha", shown.searchKey)
        }
    }
}
