/*
 * Feeds the shadow WifiManager a connection and a scan list, then checks what NetworkDataImpl
 * reports. getConnectInfo copies IP, RSSI, BSSID and SSID from the current connection.
 * getWifiInfoList drops unnamed networks, keeps the strongest access point per name and sorts
 * strongest first. Scan entries come back in a generic record whose packageName, className, count
 * and label fields hold SSID, BSSID, level and capabilities.
 */
package app.wifi.connectinfo

import android.content.Context
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWifiInfo
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class NetworkDataImplTest {

    private val wifiManager
        get() = RuntimeEnvironment.getApplication()
            .applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    /**
     * ScanResult's public fields are set directly; the fixed capabilities string gives the label
     * check a known value.
     */
    private fun scan(ssid: String, bssid: String, level: Int) = ScanResult().apply {
        SSID = ssid
        BSSID = bssid
        this.level = level
        capabilities = "[WPA2-PSK-CCMP][ESS]"
    }

    @Test
    fun connectInfoComesFromTheCurrentConnection() {
        val info = ShadowWifiInfo.newInstance()
        shadowOf(info).setSSID("home")
        shadowOf(info).setBSSID("00:11:22:33:44:55")
        shadowOf(info).setRssi(-55)
        shadowOf(info).setInetAddress(InetAddress.getByName("192.168.1.1"))
        shadowOf(wifiManager).setConnectionInfo(info)

        val connect = runBlocking { NetworkDataImpl().getConnectInfo() }

        assertEquals("192.168.1.1", connect.ip)
        assertEquals(-55, connect.rssi)
        assertEquals("00:11:22:33:44:55", connect.bssid)
        // contains rather than equals, because the platform may return the SSID wrapped in quotes.
        assertEquals(true, connect.ssid.contains("home"))
    }

    @Test
    fun scanListIsStrongestFirstWithOneEntryPerNamedNetwork() {
        shadowOf(wifiManager).setScanResults(
            listOf(
                scan("cafe", "aa:aa", -80),
                scan("home", "bb:bb", -40),
                scan("cafe", "cc:cc", -60),
                scan("", "dd:dd", -30)
            )
        )

        val list = runBlocking { NetworkDataImpl().getWifiInfoList() }!!

        // cafe appears at -80 and -60, and only the -60 entry (cc:cc) survives. The unnamed entry
        // at -30 is the strongest yet is absent, and home at -40 comes before cafe.
        assertEquals(listOf("home", "cafe"), list.map { it.packageName })
        assertEquals(listOf("bb:bb", "cc:cc"), list.map { it.className })
        assertEquals(listOf(-40, -60), list.map { it.count })
        assertEquals("[WPA2-PSK-CCMP][ESS]", list[0].label)
    }
}
