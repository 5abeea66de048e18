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

        fun onSuccess(response: Any)
        fun onError(code: Any)
    }

    /**
     * 广/告查看回调
     * 广告监听接口
     */
    interface AdViewCallbacks : AdListener {

        /**
         * 广/告显示
         */
        fun onAdShow()

        /**
         * 广/告失败
         */
        fun onAdFailed(message: String)

        /**
         * 广/告点击
         */
        fun onAdClick()

        /**
         * 广/告关闭
         */
        fun onAdClosed(message: String)

        /**
         * 广/告跳过
         */
        fun onAdSkip()

        /**
         * 广/告被加载
         */
        fun onAdLoaded()
    }

    object DefaultConfig {

        val appConfig = AppConfig().apply { sdkType = StringCipher.decrypt(byteArrayOf(), 94) }

    }

    companion object {

        val defaultConfig = DefaultConfig

    }

}
