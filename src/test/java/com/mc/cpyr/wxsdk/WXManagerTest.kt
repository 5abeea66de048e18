/*
 * Checks WXManager's login and user-info paths under Robolectric. The first test runs login2 with
 * no signed-in account and drains the main looper so any posted result lands. It then checks that
 * the shared loginState stays false both at once and after a second manager is built, which
 * reloads the saved flag. The second test feeds three raw responses through WxResponseCallback and
 * records each flag and parsed WxUserInfo in order.
 */
package com.mc.cpyr.wxsdk

import androidx.appcompat.app.AppCompatActivity
import app.wx.WxResponseCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import wx.login.callback.model.WxUserInfo

@RunWith(RobolectricTestRunner::class)
class WXManagerTest {

    /**
     * One activity, driven through setup to resumed, serves as both constructor arguments of every
     * manager in this class.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    @Test
    fun loginWithoutSignedInAccountLeavesTheUserLoggedOut() {
        val manager = WXManager(activity, activity)
        WXManager.login2(manager)
        // Runs whatever login2 posted to the main looper, so loginState is read only after the
        // login attempt has reported back.
        ShadowLooper.idleMainLooper()
        assertEquals(false, WXManager.loginState.value)
        WXManager(activity, activity) // a new manager reads the saved login flag
        assertEquals(false, WXManager.loginState.value)
    }

    @Test
    fun userInfoResponseIsParsedOrReportedAsFailure() {
        val manager = WXManager(activity, activity)
        val results = mutableListOf<Pair<Int, WxUserInfo?>>()
        val callback = object : WXManager.Callback2 {
            override fun onResult(flag: Int, info: WxUserInfo?) {
                results += flag to info
            }
        }
        WxResponseCallback<String>(manager, false, callback).accept("{\"openId\":\"o1\",\"nickname\":\"n\"}")
        WxResponseCallback<String>(manager, false, callback).accept("")
        WxResponseCallback<String>(manager, false, callback).accept("not json")
        // Valid JSON gives 200 with a parsed user. The empty body and the non-JSON text both give
        // -105, so one failure code covers empty and malformed input.
        assertEquals(listOf(200, -105, -105), results.map { it.first })
        assertEquals("o1", results[0].second!!.openId)
        assertNull(results[1].second)
    }
}
