/*
 * Opens ARouter destinations and passes one string argument as a named extra. Route paths and
 * extra keys are decoded from byte arrays on each call. navigateTo delegates to navigateWithParam
 * with a fixed decoded route.
 */
package app.permission.ui2

import android.content.Context
import app.core.strings.ByteStringDecoder
import app.core.strings.StringDecoder
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter

object RouteNavigator {
    fun navigateTo(context: Context, param: String) {
        navigateWithParam(context, ByteStringDecoder.decode(byteArrayOf(), 175), param)
    }

    fun navigateWithParam(context: Context, routePath: String, param: String) {
        ARouter.getInstance().build(routePath).withString(StringDecoder.decode(byteArrayOf(), 242), param).navigation(context)
    }

    /**
     * The callback gets the built postcard before navigation, so extras or flags it adds apply to
     * this launch.
     */
    fun navigateWithCallback(context: Context, param: String, callback: (postcard: Postcard) -> Unit) {
        val postcard = ARouter.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 177)).withString(ByteStringDecoder.decode(byteArrayOf(), 173), param)
        callback.invoke(postcard)
        postcard.navigation(context)
    }
}
