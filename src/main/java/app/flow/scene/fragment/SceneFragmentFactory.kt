/*
 * Builds an ad-status fragment for a page spec and reports ad lifecycle events for it.
 * createFragment turns the spec into a flow path, dispatches an entry event carrying the path's
 * param, and creates an AdStatusFragment with a decoded key and an AdStatusCallback bound to the
 * same path. The callback dispatches one of three events for status ordinals 3, 4 and 6 and
 * ignores every other status, including null. bindPage asks the launcher for request code 80 with
 * results enabled.
 */
package app.flow.scene.fragment

import androidx.fragment.app.Fragment
import app.proxy.startup.EventDispatcher
import app.ads.config.NewsConfig
import app.launcher.ScreenLauncher
import app.flow.page.factory.PageCreator
import app.ads.flow.AdStatusFragment
import app.flow.page.factory.PageFactory.PageSpec
import app.player.callback.Action
import app.media.model2.Sink
import app.util.text.codec.strings.StringDecoder
import com.vellafen.api.biz.ad.entity.ad.AdStatus
import com.tz.gg.appproxy.config.bean.FlowPath

/**
 * Unlike PopupSceneFactory, createFragment here has no failure path and returns a non-null
 * Fragment.
 */
class SceneFragmentFactory(
    val flowSource: PageSpec
) : PageCreator {

    override fun createFragment(
        channel: NewsConfig.NewsChannel,
        options: Action
    ): Fragment {
        val flowPath = flowSource.toFlowPath()

        val eventBytes = byteArrayOf()
        // Each byte from index 20 down to 1 is XORed with its still-unchanged predecessor, and
        // byte 0 gets the constant 118 last.
        for (i in 20 downTo 1) {
            eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
        }
        eventBytes[0] = (eventBytes[0].toInt() xor 118).toByte()
        EventDispatcher.dispatch(
            String(eventBytes, Charsets.UTF_8),
            flowPath.param
        )

        // 创建Fragment
        val fragment = AdStatusFragment.FACTORY.newInstance(
            StringDecoder.decode(byteArrayOf(), 47),
            AdStatusCallback(flowPath)
        )

        return fragment
    }

    /**
     * Only the request code, dimensions and result flag are set; launch mode and animation keep
     * whatever the launcher already holds.
     */
    override fun bindPage(launcher: ScreenLauncher) {
        launcher.apply {
            requestCode = 80
            setDimensions(0, 0, 0, 0)
            resultEnabled = true
        }
    }

    companion object {
        /**
         * Runs once when the companion object is initialized; the loop bound comes from bytes.size
         * instead of a fixed index, and the resulting string is not stored.
         */
        init {
            // 解码一个未被使用的字符串
            val bytes = byteArrayOf()
            for (i in bytes.size - 1 downTo 1) {
                bytes[i] = (bytes[i].toInt() xor bytes[i - 1].toInt()).toByte()
            }
            bytes[0] = (bytes[0].toInt() xor 202).toByte()
            String(bytes, Charsets.UTF_8)
        }
    }

    /**
     * Keeps the flow path so that every status event carries the same param as the entry event
     * dispatched in createFragment.
     */
    private class AdStatusCallback(
        private val flowPath: FlowPath
    ) : Sink<AdStatus> {

        override fun accept(status: AdStatus?) {
            // Matching on the enum ordinal ties these branches to the declaration order of
            // AdStatus, so reordering its constants changes which statuses report; a null status
            // gives a null ordinal and falls to the else branch.
            when (status?.ordinal) {
                3 -> {
                    val eventBytes = byteArrayOf()
                    for (i in 18 downTo 1) {
                        eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
                    }
                    eventBytes[0] = (eventBytes[0].toInt() xor 30).toByte()
                    EventDispatcher.dispatch(
                        String(eventBytes, Charsets.UTF_8),
                        flowPath.param
                    )
                }
                // Same decoding scheme as the other branches, with index 19 as the top and 145 as
                // the final constant.
                4 -> {
                    val eventBytes = byteArrayOf()
                    for (i in 19 downTo 1) {
                        eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
                    }
                    eventBytes[0] = (eventBytes[0].toInt() xor 145).toByte()
                    EventDispatcher.dispatch(
                        String(eventBytes, Charsets.UTF_8),
                        flowPath.param
                    )
                }
                // Shares the index range of the ordinal 4 branch and differs only in the final
                // constant, 47.
                6 -> {
                    val eventBytes = byteArrayOf()
                    for (i in 19 downTo 1) {
                        eventBytes[i] = (eventBytes[i].toInt() xor eventBytes[i - 1].toInt()).toByte()
                    }
                    eventBytes[0] = (eventBytes[0].toInt() xor 47).toByte()
                    EventDispatcher.dispatch(
                        String(eventBytes, Charsets.UTF_8),
                        flowPath.param
                    )
                }
                else -> {
                    // 忽略其他状态
                }
            }
        }
    }
}
