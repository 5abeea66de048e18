/*
 * Asks the package manager which receivers in this app's package handle the refresh broadcast
 * action. It checks that WechatRegisterReceiver is the only one, then hands the intent to a fresh
 * instance; the test passes if onReceive returns without throwing.
 */
package app.wechat

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WechatRegisterReceiverTest {

    @Test
    fun wechatRefreshBroadcastIsHandledByTheRegisterReceiver() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP").setPackage(app.packageName)
        val receivers = app.packageManager.queryBroadcastReceivers(intent, 0).map { it.activityInfo.name }
        assertEquals(listOf(WechatRegisterReceiver::class.java.name), receivers)
        WechatRegisterReceiver().onReceive(app, intent)
    }
}
