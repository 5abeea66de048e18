package app.ads.tabs

import app.ads.config.AppConfig
import guard.strings.StringCipher

/**
 * 广/告回调
 */
interface AdCallbacks {

    /**
     * 广告结果侦听器
     */
    interface AdListener {

        fun onSuccess(response: Any?)
        fun onError(code: Any?)
    }

    /**
     * 广/告查看回调
     * The list page's presenter, in the shape its callers (the list page, its [PageLoader], the tab host) use.
     */
    interface AdViewCallbacks : AdListener, app.ads.tabs.AdViewCallbacks {

        /** An item of the list was tapped. */
        fun onAction()

        /** The list page was set up for a tab. */
        fun setTab(tab: String)

        /** The list page's view is gone. */
        fun resetTab(tab: String)
    }

    object DefaultConfig {

        val appConfig = AppConfig().apply { sdkType = StringCipher.decrypt(byteArrayOf(), 94) }

    }

    companion object {

        val defaultConfig = DefaultConfig

    }

}
