/*
 * Describes a conditional tab with type id 801, whose page loads through a RouteFragmentLoader.
 * isClosable works through a chain of state and feature checks in order. The first check that
 * matches logs or sends an event, and that branch ends with false. The result is true only when
 * none of the earlier checks match and a tab with a decoded key is found.
 */
package app.menu.tabs

import app.common.FeatureChecks
import app.common.state.AppState
import app.framework.di.holder.AppComponentHolder
import app.framework.log.Logger
import app.tabs.ui.TabHelper
import text.codec.StringDecoder

class StatusTab : ConditionalTabItem() {
    override fun getType(): Int = 801

    override fun getTitleRes(): Int = cn.tnandroidpgl.fxhctsfun.R.drawable.y_c

    override fun createFragment(): app.route.fragment.FragmentRouteObservable =
        app.tabs.route.RouteFragmentLoader(app.ToolsHelper.getStringTemplate(byteArrayOf(), 168))

    /**
     * Because only the first matching branch runs, a restricted state stops the later feature
     * checks from being evaluated at all.
     */
    override fun isClosable(): Boolean {
        if (AppState.isRestricted()) {
            Logger.tag(StringDecoder.decodeString(byteArrayOf(), 8))
                .log(StringDecoder.decodeString(byteArrayOf(), 32))
        } else if (FeatureChecks.isAllowed(AppComponentHolder.baseAppComponent.appContext())) {
            FeatureChecks.sendStartEvent(5)
            val builder = StringBuilder()
                .append(StringDecoder.decodeString(byteArrayOf(), 73))
            // 解码内联字节串
            val bs = byteArrayOf()
            // Walks backward so that each byte is XORed with its neighbour before that neighbour
            // has been changed, which undoes a chained XOR. The first byte is then XORed with a
            // fixed constant.
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 150).toByte()
            Logger.logEvent(builder.append(String(bs, Charsets.UTF_8)).toString())
        } else if (FeatureChecks.isFeatureEnabled()) {
            FeatureChecks.sendTimedEvent(5)
            val builder = StringBuilder()
                .append(StringDecoder.decodeString(byteArrayOf(), 147))
            // 解码内联字节串
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 96).toByte()
            Logger.logEvent(builder.append(String(bs, Charsets.UTF_8)).toString())
        } else if (FeatureChecks.isInternalBuild()) {
            FeatureChecks.sendCountEvent(5)
            val builder = StringBuilder()
                .append(app.ToolsHelper.getStringTemplate(byteArrayOf(), 177))
            // 解码内联字节串
            val bs = byteArrayOf()
            for (i in bs.size - 1 downTo 1) {
                bs[i] = (bs[i].toInt() xor bs[i - 1].toInt()).toByte()
            }
            bs[0] = (bs[0].toInt() xor 189).toByte()
            Logger.logEvent(builder.append(String(bs, Charsets.UTF_8)).toString())
        } else if (TabHelper.findTabByKey(StringDecoder.decodeString(byteArrayOf(), 108)) != null) {
            return true
        }
        return false
    }
}
