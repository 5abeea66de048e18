/*
 * Fills a WxUserInfo from an AuthResult's key/value map and reports it with code 200 to the
 * manager's callback. When both access token and open id are present, it also stamps the user
 * info's times and saves it as JSON through a remote service on the io scheduler.
 */
package app.wx

import app.auth.listener.AuthListener
import app.auth.listener.AuthResult
import wx.login.callback.model.WxUserInfo
import app.net.api.client.log.debug.DebugLogger
import app.net.api.client.remote.service.ImageFilterGroup
import app.text.decode.bytes.table.StringDecoder
import codec.text.StringCodec
import com.mc.cpyr.wxsdk.WXManager
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.HashMap

class WxResultHandler(
    val wxManager: WXManager
    , val userInfo: WxUserInfo
) : AuthListener {
    override fun onResult(result: AuthResult?) {
        if (result != null) {
            // toMap writes the result's fields into this map; any key it leaves out reads as null
            // below.
            val map: HashMap<String, String> = HashMap()
            result.toMap(map)
            WXManager.logger.info(StringCodec.decode(byteArrayOf(), 234) + map.keys + "]")
            userInfo.accessToken = map[StringDecoder.decode(byteArrayOf(), 248)]
            userInfo.openId = map[StringDecoder.decode(byteArrayOf(), 253)]
            userInfo.unionId = map[StringCodec.decode(byteArrayOf(), 7)]
            userInfo.setHeadImgUrl(map[StringDecoder.decode(byteArrayOf(), 230)])
            userInfo.setNickname(map[StringDecoder.decode(byteArrayOf(), 244)])
            // A sex value that fails to parse as an integer falls back to 1, while an absent key
            // leaves it null.
            userInfo.setSex(try {
                map[StringCodec.decode(byteArrayOf(), 160)]?.toInt()
            } catch (ignored: Exception) {
                1
            })
            userInfo.country = map[StringCodec.decode(byteArrayOf(), 144)]
            userInfo.province = map[StringCodec.decode(byteArrayOf(), 246)]
            userInfo.city = map[StringCodec.decode(byteArrayOf(), 152)]
            wxManager.saveLoginFlag(true)
            // The callback fires before the save below, so it gets the user info even when the
            // save is skipped or fails.
            wxManager.callback?.onResult(200, userInfo)
            // 保存 WxUserInfo
            wxManager.saveLoginFlag(true)
            if (userInfo.accessToken != null && userInfo.openId != null) {
                // createTime is set only while it still holds 0, on the first save; updateTime is
                // refreshed on every save.
                if (userInfo.createTime == 0L) {
                    userInfo.createTime = System.currentTimeMillis()
                }
                userInfo.updateTime = System.currentTimeMillis()
                try {
                    val json = wxManager.lazyBaseComponent.value.toJson(userInfo)
                    val service = ImageFilterGroup.instance.service()
                    val key = StringDecoder.decode(byteArrayOf(), 84)
                    val single = service.saveData(key, json).subscribeOn(wxManager.schedulerProvider().io())
                    // Only success is handled here; the save runs asynchronously, so the catch
                    // below covers only errors thrown while building the request.
                    single.subscribeBy(onSuccess = WxDisconnectAction)
                } catch (e: Exception) {
                    DebugLogger.tag(StringDecoder.decode(byteArrayOf(), 42))
                        .error(StringDecoder.decode(byteArrayOf(), 221) + e.message)
                }
            }
        } else {
            WXManager.logger.error(StringCodec.decode(byteArrayOf(), 48))
        }
    }
}
