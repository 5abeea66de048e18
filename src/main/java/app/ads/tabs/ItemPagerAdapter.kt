/*
 * Supplies ViewPager2 pages, one fragment per entry in items, each built from that entry's code.
 * For a position, createFragment combines the code with the host context, options and enabled
 * flag, then reads an AppConfig through a ValueSource. A config with a non-empty description
 * yields a NewsFeedListFragment created from that description. Otherwise a plain
 * NewsFeedListFragment is passed to a component chosen from the config, and then receives settings
 * if there are any.
 */
package app.ads.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ads.core.data.model.config.PagerOptions
import app.ads.tabs.NewsFeedListFragment
import app.ads.core.ui.tabs.settings.SessionSettings
import app.common.presentation.ui.base.fragments.BaseFragment
import app.common.presentation.ui.base.fragments.HostFragment
import app.shared.core.di.util.checks.Checks
import valuesource.core.base.api.ValueSource
import valuesource.core.base.impl.simple.wrap.SimpleValueSource

class ItemPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
    val items: List<AdStatusInfo>,
    val host: HostFragment,
    val options: PagerOptions,
    val enabled: Boolean
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The page count follows the list size, so an empty list shows no pages.
     */
    override fun getItemCount() = items.size

    override fun createFragment(position: Int): Fragment = run {
        // The pager passes positions from 0 until getItemCount, so this index stays within items.
        val code = items[position].code
        val api = ScreenParams(host.context, code, options, enabled)
        val feature = ActivityObserver(api)
        val source: ValueSource<AppConfig> = SimpleValueSource(feature)
        // The config is built anew on each createFragment call, so a page that is created again
        // gets a fresh AppConfig.
        val newsFragmentActivity: AppConfig = source.get()
        val news: BaseFragment
        // isNullOrEmpty treats both null and an empty description as absent, which sends those
        // configs down the component path.
        if (!newsFragmentActivity.description.isNullOrEmpty()) {
            news = NewsFeedListFragment.newInstance(NewsFeedListFragment.Args(newsFragmentActivity.description))
        } else {
            val debugDetails = newsFragmentActivity.debugMode
            val session = newsFragmentActivity.sessionStore
            // Whether a session exists decides both which component is built and whether the
            // settings are wrapped.
            val storyLaunchPayload = session != null
            // Picks the component by debug mode and by whether a session is present
            val component: PostAction = if (debugDetails) {
                if (storyLaunchPayload) {
                    val context = newsFragmentActivity.context
                    // The non-null assertion holds because this branch runs only when session was
                    // found non-null.
                    val storySession = session!!
                    val name = newsFragmentActivity.name
                    val args = Checks.checkContext(context)
                    val liveNews = SessionModule(name, args, storySession.storyIds())
                    val uiCode = DebugModule()
                    Checks.checkRequirement(liveNews, SessionModule::class.java)
                    SessionDebugComponent(liveNews, uiCode, null)
                }
                else {
                    val context = newsFragmentActivity.context
                    val name = newsFragmentActivity.name
                    val uiContext = Checks.checkContext(context)
                    val liveNews = CleanupViewHolder(ActivityProvider(uiContext), name)
                    val uiCode = DebugModule()
                    Checks.checkRequirement(liveNews, CleanupViewHolder::class.java)
                    PageModule(liveNews, uiCode, null)
                }
            } else {
                if (storyLaunchPayload) {
                    val context = newsFragmentActivity.context
                    val storySession = session!!
                    val name = newsFragmentActivity.name
                    val args = Checks.checkContext(context)
                    val liveNews = SessionModule(name, args, storySession.storyIds())
                    val uiCode = DefaultModule()
                    Checks.checkRequirement(liveNews, SessionModule::class.java)
                    SessionComponent(liveNews, uiCode, null)
                }
                else {
                    val context = newsFragmentActivity.context
                    val name = newsFragmentActivity.name
                    val uiContext = Checks.checkContext(context)
                    val liveNews = CleanupViewHolder(ActivityProvider(uiContext), name)
                    val uiCode = DefaultModule()
                    Checks.checkRequirement(liveNews, CleanupViewHolder::class.java)
                    ResultModule(liveNews, uiCode, null)
                }
            }
            // With a session, the config's settings are always wrapped in SessionSettings, so the
            // value is never null. Without a session, it may be null, and the fragment then keeps
            // its own settings.
            val settings: PageSettings?
            if (storyLaunchPayload) {
                val resolution = newsFragmentActivity.settings
                settings = SessionSettings(resolution)
            }
            else {
                settings = newsFragmentActivity.settings
            }
            val fragment = NewsFeedListFragment()
            news = fragment
            // The component acts on the fragment before any settings are assigned to it.
            component.onAction(fragment)
            if (settings != null) {
                fragment.settings = settings
            }
        }

        // The page is either the description-based fragment or the component-prepared one.
        news
    }
}
