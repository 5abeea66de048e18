/*
 * A singleton function object that ignores the ApiResponse it gets and only logs a warning through
 * WXManager's logger.
 */
package app.wx

import app.net.api.client.remote.service.ApiResponse
import app.text.decode.bytes.table.StringDecoder
import com.mc.cpyr.wxsdk.WXManager

object WxDisconnectAction : (ApiResponse) -> Unit {
    override fun invoke(response: ApiResponse) {
        WXManager.logger.warn(StringDecoder.decode(byteArrayOf(), 128))
    }
}
