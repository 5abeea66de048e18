/*
 * Builds the parameters for the DP SDK news widget. createParams obtains a DPWidgetNewsParams,
 * turns on the detail show lock and attaches the shared newsListener. Each listener callback first
 * runs the SDK's default handling, then writes one info entry through DpLogger.
 */
package app.feed.observer

import app.autosize.lifecycle.base.BaseViewModel
import app.news.config.NewsConfigRepository as ConfigRepository
import app.image.request.CacheKey
import app.tabs.logging.DpLogger
import app.text.StringDecoder
import com.bytedance.sdk.dp.DPWidgetNewsParams
import com.bytedance.sdk.dp.IDPNewsListener
import support.codec.ByteDecoder

/**
 * 新闻Widget的参数提供者
 * 负责设置各种参数和事件监听
 */
class NewsParamsProvider : BaseViewModel() {
    // 新闻频道
    var newsChannel: String? = null
    
    // 配置仓库
    val lazyParams by lazy { ConfigRepository() }
    
    // 新闻Widget参数
    fun createParams(): DPWidgetNewsParams {
        val params = DPWidgetNewsParams.obtain()
        // newsListener is a property initialiser, so it already holds its object when this runs
        // after construction. Every returned params object therefore shares that single listener
        // instance.
        params.allowDetailShowLock(true)
        
        // 设置新闻事件监听器
        params.listener(newsListener)
        
        return params
    }
    
    // 新闻事件监听器
    val newsListener = object : IDPNewsListener() {
        // Each override calls super before logging, so the base listener's behaviour is kept. The
        // data map is never read and may be null.
        override fun onDPVideoPlay(data: MutableMap<String, Any>?) {
            super.onDPVideoPlay(data)
            DpLogger.info(
                CacheKey.instance, ByteDecoder.decode(byteArrayOf(), 153), ByteDecoder.decode(byteArrayOf(), 14)
            )
        }
        
        override fun onDPNewsItemClick(data: MutableMap<String, Any>?) {
            super.onDPNewsItemClick(data)
            DpLogger.info(
                CacheKey.instance, StringDecoder.decode(byteArrayOf(), 172), StringDecoder.decode(byteArrayOf(), 24)
            )
        }

        override fun onDPNewsDetailEnter(data: MutableMap<String, Any>?) {
            super.onDPNewsDetailEnter(data)
            DpLogger.info(
                CacheKey.instance, StringDecoder.decode(byteArrayOf(), 2), StringDecoder.decode(byteArrayOf(), 223)
            )
        }

        override fun onDPNewsDetailExit(data: MutableMap<String, Any>?) {
            super.onDPNewsDetailExit(data)
            DpLogger.info(
                CacheKey.instance, ByteDecoder.decode(byteArrayOf(), 234), StringDecoder.decode(byteArrayOf(), 123)
            )
        }

        // Unlike the other callbacks, this one receives no data map.
        override fun onDPRefreshFinish() {
            super.onDPRefreshFinish()
            DpLogger.info(
                CacheKey.instance, StringDecoder.decode(byteArrayOf(), 60), StringDecoder.decode(byteArrayOf(), 71)
            )
        }
    }
    
    companion object {
        // 类加载时解码的常量，结果未使用
        init {
            StringDecoder.decode(byteArrayOf(), 150)
        }
    }
}
