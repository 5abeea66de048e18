/*
 * Writers and readers of ComponentRegistry's argument map must use the same constant; a changed
 * value breaks lookups silently, since argsGet just returns null.
 */
package sdk.feature.ads.popup.args

/** Keys of the popup page and its window options in [sdk.core.base.ui.proxy.startup.ComponentRegistry]. */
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
