package app.flow.page.factory

import app.ads.config.NewsConfig
import app.flow.page.PageTypes
import app.ads.fragment.factory.AdsFragmentFactory
import app.flow.page.factory.BrowserPageFactory
import app.ads.flow.FlowFragmentFactory
import ad.plaque.flow.PlaqueFragmentFactory
import app.flow.params.PopupSceneFactory
import app.flow.scene.fragment.SceneFragmentFactory
import app.flow.page.factory.ProxyPageFactory
import app.flow.page.factory.WebPageFactory
import com.tz.gg.appproxy.config.bean.FlowPath
import strings.cipher.TextCipher
import strings.codec.StringCodec

/**
 * Picks the [PageCreator] that builds the page for a [NewsConfig.NewsChannel].
 */
object PageFactory {

    /**
     * A channel together with the page name, title and cache flag it is shown with.
     */
    data class PageSpec(
        val request: NewsConfig.NewsChannel,
        val pageName: String,
        val title: String = "",
        val cacheable: Boolean = false
    ) {
        /**
         * Builds the [FlowPath] for this page; a missing path list becomes an empty one.
         */
        fun toFlowPath(): FlowPath = FlowPath(
            pageName,
            request.channelId,
            request.pathList ?: emptyList(),
            title
        )
    }

    /** The page creator for [spec], or null if its page type is unknown. */
    fun createPage(spec: PageSpec): PageCreator? = spec.creator

    /**
     * The creator matching the channel id of this spec, or null if no page type matches.
     */
    val PageSpec.creator: PageCreator?
        get() {
            val ch = request
            val source = ch.channelId
            return when (source) {
                PageTypes.proxyPage -> ProxyPageFactory(this)

                StringCodec.decode(byteArrayOf(), 154) -> PopupSceneFactory(this)

                TextCipher.decode(byteArrayOf(), 157) -> PopupSceneFactory(this)

                StringCodec.decode(byteArrayOf(), 12) -> BrowserPageFactory(this)

                StringCodec.decode(byteArrayOf(), 193) -> SceneFragmentFactory(this)

                TextCipher.decode(byteArrayOf(), 50),
                TextCipher.decode(byteArrayOf(), 80),
                StringCodec.decode(byteArrayOf(), 53),
                StringCodec.decode(byteArrayOf(), 120) -> FlowFragmentFactory(this)

                PageTypes.adsPage -> AdsFragmentFactory(this)

                TextCipher.decode(byteArrayOf(), 248) -> WebPageFactory(this)

                TextCipher.decode(byteArrayOf(), 231) -> {
                    // this page type also sets the channel's close text before opening the web page
                    ch.closeText = StringCodec.decode(byteArrayOf(), 50)
                    WebPageFactory(this)
                }

                TextCipher.decode(byteArrayOf(), 73) -> PopupSceneFactory(this)

                TextCipher.decode(byteArrayOf(), 136) -> PopupSceneFactory(this)

                TextCipher.decode(byteArrayOf(), 78) -> PopupSceneFactory(this)

                StringCodec.decode(byteArrayOf(), 179) -> PopupSceneFactory(this)

                TextCipher.decode(byteArrayOf(), 36) -> PopupSceneFactory(this)

                StringCodec.decode(byteArrayOf(), 41) -> PlaqueFragmentFactory(this)

                TextCipher.decode(byteArrayOf(), 115) -> PopupSceneFactory(this)

                TextCipher.decode(byteArrayOf(), 15) -> PopupSceneFactory(this)

                TextCipher.decode(byteArrayOf(), 243) -> PopupSceneFactory(this)

                else -> null           // unknown page type
            }
        }
}
