/*
 * Holds the current FragmentHost in the inherited ValueHolder value and forwards each FragmentHost
 * call to it, so callers can go through one shared object whether or not a host is set yet. Each
 * method reads value once, logs through CacheKey.instance, and falls back to a default when no
 * host is held: null from createFragment, false from isReady and isAttached, and false passed to
 * the sink in onReady.
 */
package app.image.request

import androidx.fragment.app.Fragment
import app.common.util.lang.delegate.helper.CoroutineHelper
import app.core.security.strings.codec.StringDecoder
import app.media.model2.Sink
import app.monitor.api.ValueHolder
import codec.text.TextDecoder

/**
 * 标签页宿主的持有者,将调用代理给当前持有的宿主
 */
class TabPageHolder : ValueHolder<FragmentHost>(), FragmentHost {

    /**
     * The single shared holder is created lazily through CoroutineHelper.createLazy the first time
     * instance is read.
     */
    companion object {

        /** 获取实例对象 */
        val instance by CoroutineHelper.createLazy { TabPageHolder() }

        init {
            StringDecoder.decode(byteArrayOf(), 173)
        }
    }

    /** 创建一个标签页Fragment  */
    override fun createFragment(position: Int, tag: String): Fragment? {
        val logger = CacheKey.instance
        logger.info(StringDecoder.decode(byteArrayOf(), 234), "${TextDecoder.decode(byteArrayOf(), 232)}$position")
        // Copying value into a local once means the null check and the delegated call use the same
        // host, even if value is replaced in between.
        val value = value
        if (value == null) {
            logger.error(StringDecoder.decode(byteArrayOf(), 164), StringDecoder.decode(byteArrayOf(), 13))
            return null
        }
        return value.createFragment(position, tag)
    }

    /** 判断当前的宿主是否准备完毕  */
    override fun isReady(): Boolean
        {
            val value = value
            if (value == null) {
                CacheKey.instance.error(StringDecoder.decode(byteArrayOf(), 245), TextDecoder.decode(byteArrayOf(), 87))
                return false
            }
            // The host's answer is logged first and then returned unchanged.
            val ready = value.isReady()
            CacheKey.instance.info(StringDecoder.decode(byteArrayOf(), 173), "${TextDecoder.decode(byteArrayOf(), 151)}$ready")
            return ready
        }

    override fun onReady(sink: Sink<Boolean>) {
        CacheKey.instance.info(StringDecoder.decode(byteArrayOf(), 254), StringDecoder.decode(byteArrayOf(), 117))
        val value = value
        if (value == null) {
            CacheKey.instance.error(StringDecoder.decode(byteArrayOf(), 215), TextDecoder.decode(byteArrayOf(), 153))
            // The sink is still completed with false, so a caller waiting on readiness gets an
            // answer even when no host is held.
            sink.accept(false)
            return
        }
        value.onReady(sink)
    }

    override fun isAttached(): Boolean
        {
            val value = value
            if (value == null) {
                CacheKey.instance.error(StringDecoder.decode(byteArrayOf(), 67), TextDecoder.decode(byteArrayOf(), 114))
                return false
            }
            val attached = value.isAttached()
            CacheKey.instance.info(StringDecoder.decode(byteArrayOf(), 218), "${StringDecoder.decode(byteArrayOf(), 133)}$attached")
            return attached
        }
}
