/*
 * Produces fragments as single-value Rx streams in two ways. FragmentRouter asks the factory held
 * by AppHolder for one, while the nested FragmentRequest looks up a news service by route, opens
 * it with the tab's details and takes the first fragment its view emits. Both paths report a
 * missing provider as an error Single instead of throwing.
 */
package app.route.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.strings.StringCipher
import com.alibaba.android.arouter.launcher.ARouter
import app.config.online.OnlineConfigHolder
import app.config.online.SessionManager
import app.ads.config.AppConfig
import app.ads.config.TabConfig
import app.ads.config.TabSummary
import com.base.lib.common.app.holder.AppComponentHolder
import com.base.lib.common.log.AppLog2
import com.common.strings.codec.impl.StringDecoder
import com.tz.gg.thrid.ttnews.ToutiaoNews
import io.reactivex.rxjava3.core.Single

class FragmentRouter(
    val provider: TabConfig.SdkInfo?,
    val request: LifecycleOwner,
    val isAsync: Boolean,
    private val isRetry: Boolean,
    private val keepAlive: Boolean = false,
    private val preload: Boolean = false
) {
    /**
     * Read on every access, so it follows whatever session SessionManager currently holds, and is
     * null when there is none.
     */
    val currentSession: AppConfig?
        get() = SessionManager.session?.msgCfg

    /**
     * Creates the fragment through the registered route loader.
     * A missing loader, a null result or a loader exception ends in an error Single.
     */
    fun createFragment(config: AppConfig?, flag: Boolean): Single<Fragment> {
        val fragment = try {
            // The first argument is 0 on a retry and 1 otherwise. The argument object's flag
            // property is then set from preload inside apply.
            AppHolder.factory?.apply(
                if (isRetry) 0 else 1,
                AppHolder.FragmentArgs(config, flag, keepAlive).apply { this.flag = preload }
            )
        } catch (e: Exception) {
            null
        }

        return if (fragment != null) {
            Single.just(fragment)
        } else {
            Single.error<Fragment>(IllegalStateException(StringDecoder.decode(byteArrayOf(), 11) + isRetry))
        }
    }

    /**
     * Builds a news fragment through the ToutiaoNews service found by ARouter
     */
    class FragmentRequest(
        private val fragmentKey: LifecycleOwner,
        private val handler: TabSummary,
        private val lazyLoad: Boolean
    ) {
        fun buildFragment(): Single<Fragment> {
            AppLog2.log(StringDecoder.decode(byteArrayOf(), 67),
                StringDecoder.decode(byteArrayOf(), 62) + handler)

            // The safe cast yields null both when nothing is registered at the route and when the
            // object is another type. Either case leads to the error Single below.
            val news = ARouter.getInstance()
                .build(StringCipher.decode(byteArrayOf(), 53))
                .navigation() as? ToutiaoNews

            if (news != null) {
                return buildNewsFragment(news)
            }

            return Single.error(IllegalStateException(StringCipher.decode(byteArrayOf(), 67)))
        }

        private fun buildNewsFragment(news: ToutiaoNews): Single<Fragment> {
            // Missing detail strings are passed as empty strings, never null.
            news.openNews(
                AppComponentHolder.baseAppComponent.application(),
                handler.details.promoteId ?: "",
                handler.details.sdkCode ?: "",
                handler.details.sdkAppId ?: "",
                handler.details.isUseNewsAd
            )
            
            val builder = news.getNewsView(
                handler.details.sdkType ?: "",
                handler.details.newsType ?: "",
                handler.details.newsTitle ?: "",
                handler.details.newsUrl ?: "",
                handler.details.newsImage ?: "",
                handler.details.newsSource ?: ""
            )
            builder!!.registerCallback(fragmentKey)

            // Only the first fragment is used, and an empty stream becomes a
            // NoSuchElementException error. With lazyLoad false the fragment is returned
            // unwrapped.
            return builder.fragmentStream.firstOrError().let { result ->
                if (lazyLoad) result.map { news.wrapFragment(it) } else result
            }
        }
    }
}
