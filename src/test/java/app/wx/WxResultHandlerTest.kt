package app.wx

import androidx.appcompat.app.AppCompatActivity
import app.text.decode.bytes.table.StringDecoder
import com.tencent.mars.xlog.Log
import com.mc.cpyr.wxsdk.WXManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import social.wechat.share.LoginAuthResult
import wx.login.callback.model.WxUserInfo

@RunWith(RobolectricTestRunner::class)
class WxResultHandlerTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /** Hands [result] to the handler of a fresh sign-in and gives back what the sign-in's caller was told. */
    private fun toldAfter(result: LoginAuthResult?, info: WxUserInfo): List<Pair<Int, WxUserInfo?>> {
        val manager = WXManager(activity, activity)
        val told = mutableListOf<Pair<Int, WxUserInfo?>>()
        manager.callback = object : WXManager.Callback2 {
            override fun onResult(flag: Int, info: WxUserInfo?) {
                told += flag to info
            }
        }
        WxResultHandler(manager, info).onResult(result)
        return told
    }

    @Test
    fun aSignInResultReachesTheCallerWithTheUserInfo() {
        val info = WxUserInfo()
        assertEquals(listOf(200 to info), toldAfter(LoginAuthResult(), info))
    }

    @Test
    fun theSignInsAccessTokenStaysOutOfTheLog() {
        val token = "token-of-the-sign-in"
        val result = object : LoginAuthResult() {
            override fun toMap(map: HashMap<String, String>) {
                super.toMap(map)
                map[StringDecoder.decode(byteArrayOf(), 248)] = token
            }
        }
        Log.setConsoleLogOpen(true)
        try {
            toldAfter(result, WxUserInfo())
        } finally {
            Log.setConsoleLogOpen(false)
        }
        assertTrue(ShadowLog.getLogs().isNotEmpty())
        assertTrue(ShadowLog.getLogs().none { token in it.msg })
    }

    @Test
    fun noResultLeavesTheCallerUntold() {
        assertEquals(emptyList<Pair<Int, WxUserInfo?>>(), toldAfter(null, WxUserInfo()))
    }
}
