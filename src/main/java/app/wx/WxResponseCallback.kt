/*
 * Treats each response as a JSON string, parses it into WxUserInfo, then either calls
 * WXManager.login2 or reports to the optional callback, depending on retryOnFail.
 */
package app.wx

import wx.login.callback.model.WxUserInfo
import app.text.decode.bytes.table.StringDecoder
import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.functions.Consumer

class WxResponseCallback<T : Any> constructor(
    val wxManager: WXManager
    , val retryOnFail: Boolean
    , val callback: WXManager.Callback2?
) : Consumer<T> {
    override fun accept(response: T) {
        // T must be String at runtime; this cast sits outside the try, so a wrong type is not
        // turned into code -105.
        val str = response as String
        if (str.isNotEmpty()) {
            try {
                val userInfo = wxManager.lazyBaseComponent.value.fromJson(str, WxUserInfo::class.java)
                // With retryOnFail set, every branch calls login2 and this method never calls the
                // callback; otherwise the callback gets 200 with the user info, or -105 with null.
                if (retryOnFail) {
                    WXManager.login2(wxManager)
                } else callback?.onResult(200, userInfo)
            } catch (e: Exception) {
                WXManager.logger.error(StringDecoder.decode(byteArrayOf(), 241) + e.message)
                if (retryOnFail) {
                    WXManager.login2(wxManager)
                } else callback?.onResult(-105, null)
            }
        } else {
            WXManager.logger.warn(StringDecoder.decode(byteArrayOf(), 207))
            if (retryOnFail) {
                WXManager.login2(wxManager)
            } else callback?.onResult(-105, null)
        }
    }
}
