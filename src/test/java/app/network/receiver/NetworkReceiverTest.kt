package app.network.receiver

import android.content.Intent
import android.net.wifi.WifiManager
import android.os.Looper
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.manager.network.NetworkState
import com.vellafen.sceneslib.manager.network.WifiState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class NetworkReceiverTest {

    private val provider get() = NetworkManagerProvider.get()

    @Test
    fun wifiRadioStatesReachTheProvider() {
        val receiver = NetworkReceiver()
        val cases = mapOf(
            WifiManager.WIFI_STATE_ENABLING to WifiState.TYPE_WIFI_ENABLING,
            WifiManager.WIFI_STATE_ENABLED to WifiState.TYPE_WIFI_ENABLED,
            WifiManager.WIFI_STATE_DISABLING to WifiState.TYPE_WIFI_DISABLING,
            WifiManager.WIFI_STATE_DISABLED to WifiState.TYPE_WIFI_DISABLED,
            WifiManager.WIFI_STATE_UNKNOWN to WifiState.TYPE_WIFI_UNKNOWN
        )
        for ((raw, expected) in cases) {
            receiver.handleWifiState(raw)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(expected, provider.stateHolder.value)
        }
    }

    @Test
    fun disconnectClearsTheConnectionInfo() {
        provider.connectInfoLiveData.value = ConnectInfo("ip", -40, "", "ap", "")
        provider.updateState(NetworkState.DISCONNECTED, true, 0, "")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(NetworkStatus(NetworkState.DISCONNECTED, true, 0, ""), provider.statusLiveData.value)
        assertEquals(ConnectInfo.NetworkType.NOT_CONNECTED, provider.connectInfoLiveData.value!!.networkType)
    }

    @Test
    fun theAppRegistersItForTheWifiStateBroadcast() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(shadowOf(app).registeredReceivers.any {
            it.broadcastReceiver is NetworkReceiver && it.intentFilter.hasAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        })

        // the app's log lines go to xlog; its console mirror shows them to ShadowLog
        com.tencent.mars.xlog.Log.setConsoleLogOpen(true)
        app.sendBroadcast(Intent(WifiManager.WIFI_STATE_CHANGED_ACTION))
        shadowOf(Looper.getMainLooper()).idle()
        com.tencent.mars.xlog.Log.setConsoleLogOpen(false)

        // it logs each action it gets; the actions it tells apart are hidden strings
        assertTrue(ShadowLog.getLogs().any { it.msg.endsWith(WifiManager.WIFI_STATE_CHANGED_ACTION) })
    }
}
