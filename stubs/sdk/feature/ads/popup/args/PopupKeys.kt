// Stand-in for the ad SDK's argument keys of a popup page.
package sdk.feature.ads.popup.args

object PopupKeys {
    const val PREFIX = "prefix"
    const val ARGS = "args"
    const val EXTRAS = "extras"
    const val FLAGS = "flags"
    const val ANIMATED = "animated"
    const val WIDTH = "width"
    const val RESULT = "result"
    const val MODE = "mode"
    const val COUNT = "count"
    const val HEIGHT = "height"
    const val INDEX = "index"
    const val SOURCE = "source"
    const val CLOSE = "close"
}
