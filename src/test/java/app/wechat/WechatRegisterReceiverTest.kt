package app.wechat

import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import android.app.Application
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WechatRegisterReceiverTest {

    @Test
    fun wechatRefreshBroadcastReachesTheReceiverWhichRegistersTheApp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val intent = Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
        val receivers = shadowOf(app).getReceiversForIntent(intent)
        assertTrue(receivers.any { it is WechatRegisterReceiver })
        receivers.filterIsInstance<WechatRegisterReceiver>().forEach { it.onReceive(app, intent) }
    }
}
