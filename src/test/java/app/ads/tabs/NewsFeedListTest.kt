/*
 * Covers how the news tab page is chosen and wired up. FragmentRouter builds the tab host page,
 * StateReducer picks a tab source and presenter from the config and flags, the two page modules
 * inject list pages, and NewsActions reports state to the shared news store. RxJava errors that no
 * subscriber receives are collected through RxJavaPlugins, so the first test can see where the
 * channel-list load stopped. The plugin hook is reset after each test.
 */
package app.ads.tabs

import ad.cpu.feed.ChannelListProvider
import ad.cpu.feed.CpuAdDataSource
import ad.cpu.feed.CpuFeedLoader
import ads.ui.dialog.NewsStateHolder
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import org.robolectric.RuntimeEnvironment
import app.ads.config.AppConfig
import app.ads.tabs.databinding.NfLayoutTabNewsFeedListBinding
import app.events.StateReducer
import app.route.fragment.AppHolder.FragmentArgs
import app.route.fragment.FragmentRouter
import com.guard.crypto.text.codec.TextDecoder
import com.tz.gg.zz.lock.empty.NewsState
import common.state.ListenerRegistry
import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NewsFeedListTest {
    /**
     * Filled by the RxJava error handler. JUnit builds a new instance for each test, so the list
     * starts empty every time.
     */
    private val errors = mutableListOf<Throwable>()

    /** The online config's news section naming the Baidu channel lists (SDK type one). */
    private fun typeOne() = AppConfig().apply { sdkType = TextDecoder.decode(byteArrayOf(), 185) }

    /**
     * The handler is installed before each test, so errors that would otherwise go to the thread's
     * uncaught-exception handler are kept for checking.
     */
    @Before
    fun catchUndelivered() {
        RxJavaPlugins.setErrorHandler { errors += it }
    }

    @After
    fun reset() {
        RxJavaPlugins.reset()
    }

    @Test
    fun newsTabOpensTabHostThatLoadsTheChannelList() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        // The theme is set before setup, so the page's layouts inflate against the app theme.
        controller.get().setTheme(cn.tnandroidpgl.fxhctsfun.R.style.AppTheme)
        val activity = controller.setup().get()

        // createFragment returns a Single, and blockingGet waits for the page right here.
        val page = FragmentRouter(null, activity, true, false).createFragment(typeOne(), true).blockingGet()
        assertTrue(page is NewsFeedListFragment2)
        page as NewsFeedListFragment2
        assertTrue(page.mediatorFactory is ChannelListProvider)
        assertTrue(page.pageConfig is MessageSink)

        // Attaching with commitNow and then idling the looper lets the page start its channel-list
        // load.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        shadowOf(Looper.getMainLooper()).idle()

        // the load started and its channels reached the tab bar's consumer, which stops at its inline-decoded log line
        val binding = page.requireBinding() as NfLayoutTabNewsFeedListBinding
        assertEquals(View.VISIBLE, binding.loadingView.visibility)
        assertNull(page.subscription)
        // Errors can arrive wrapped in a CompositeException, so they are flattened before
        // searching for the one thrown from TabsConsumer.
        val thrown = errors.flatMap { if (it is CompositeException) it.exceptions else listOf(it) }
        assertTrue(thrown.any { e -> e is ArrayIndexOutOfBoundsException && e.stackTrace.any { it.className == TabsConsumer::class.java.name } })
        // The consumer stopped before adding anything, so the tab bar stays empty.
        assertEquals(0, binding.tabLayout.tabCount)
    }

    @Test
    fun reducerPicksTabSourceAndPresenterByConfigAndFlags() {
        val reducer = StateReducer()
        // With a first argument of 0, the reducer throws for this config.
        assertThrows(RuntimeException::class.java) { reducer.apply(0, FragmentArgs(typeOne(), true, false)) }

        // In this case the second args flag is false and the third is true. The result has
        // firstLoad off and preload on, and it pairs the CpuAdDataSource with NewsActions.
        val baidu = reducer.apply(1, FragmentArgs(typeOne(), false, true).apply { flag = true })
        assertTrue(baidu.mediatorFactory is CpuAdDataSource)
        assertTrue(baidu.pageConfig is NewsActions)
        assertFalse(baidu.firstLoad)
        assertTrue(baidu.preloadEnabled)

        // Without a config, the other source and presenter pair is used, and the view pool is the
        // shared default app config.
        val qihoo = reducer.apply(1, FragmentArgs(null, true, false))
        assertTrue(qihoo.mediatorFactory is ListDataSource)
        assertTrue(qihoo.pageConfig is MessageSink)
        assertSame(AdCallbacks.DefaultConfig.appConfig, qihoo.viewPool)
    }

    @Test
    fun listPageGraphsGiveTheirSourceAndPresenter() {
        val context = RuntimeEnvironment.getApplication()
        // One holder serves both modules, so the repository check shows that the injected loader
        // uses the holder's component.
        val holder = CleanupViewHolder(ActivityProvider(context), "channel")

        val qihooPage = NewsFeedListFragment()
        // PageModule injects a presenter and a view-model factory into the page. The factory's
        // PageLoader takes the channel given to the holder as its base URL.
        PageModule(holder, CleanSelection(), null).onAction(qihooPage)
        assertTrue(qihooPage.presenter is NewsActions)
        val qihooLoader = qihooPage.viewModelFactory.create(PageLoader::class.java)
        assertEquals("channel", (qihooLoader.pageSource as ListDataSource).baseUrl)
        assertSame(holder.component, qihooLoader.repository)

        val baiduPage = NewsFeedListFragment()
        // Compared with PageModule, ResultModule swaps both the presenter and the kind of page
        // source.
        ResultModule(holder, CleanFragment(), null).onAction(baiduPage)
        assertTrue(baiduPage.presenter is MessageSink)
        assertTrue(baiduPage.viewModelFactory.create(PageLoader::class.java).pageSource is CpuFeedLoader)
    }

    @Test
    fun listPresenterReportsTheNewsState() {
        // A fresh registry for each case keeps the first case's state from hiding the second's.
        NewsStateHolder.newsStore = ListenerRegistry()
        NewsActions().onError()
        assertEquals(NewsState.ERROR, NewsStateHolder.newsStore.get())

        NewsStateHolder.newsStore = ListenerRegistry()
        NewsActions().onRefresh()
        assertEquals(NewsState.SUCCESS, NewsStateHolder.newsStore.get())
    }
}
