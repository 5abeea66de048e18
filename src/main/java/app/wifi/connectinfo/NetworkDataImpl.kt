/*
 * Reads the current WiFi connection and the latest scan results from WifiUtils.wifiManager on the
 * DispatcherHolder.io dispatcher, after touching the ImplRegistry singleton and logging through
 * ShellLogger. Null connection fields fall back to empty strings. Scan results are ranked
 * strongest first and cut to one entry per non-empty SSID before being mapped to SessionInfo.
 */
package app.wifi.connectinfo

import android.net.wifi.ScanResult
import android.text.format.Formatter
import app.dispatch.DispatcherHolder
import app.network.receiver.SessionInfo
import app.permission.ui.ShellLogger
import app.util.StringCipher
import app.util.StringDecoder
import app.util.WifiUtils
import app.wifi.data.source.NetworkData
import com.vellafen.sceneslib.manager.network.ConnectInfo
import kotlinx.coroutines.withContext

class NetworkDataImpl : NetworkData {

    override suspend fun getConnectInfo(): ConnectInfo {
        ImplRegistry.lazyImpl
        val string = StringDecoder.decodeString(byteArrayOf(), 140)
        val string2 = StringDecoder.decodeString(byteArrayOf(), 51)
        val shellLogger = ShellLogger
        shellLogger.logError(string, string2)

        var ip: String = ""
        var rssi: Int = 0
        var mac: String = ""
        var ssid: String = ""
        var bssid: String = ""
        return withContext(DispatcherHolder.io) {
            // 读取当前连接的 WiFi 信息
            val wifiInfo = WifiUtils.wifiManager.connectionInfo
            ip = Formatter.formatIpAddress(wifiInfo.ipAddress)
            rssi = wifiInfo.rssi
            mac = wifiInfo.macAddress ?: ""
            ssid = wifiInfo.ssid ?: ""
            bssid = wifiInfo.bssid ?: ""
            ConnectInfo(ip, rssi, mac, ssid, bssid)
        }
    }

    override suspend fun getWifiInfoList(): List<SessionInfo>? {
        ImplRegistry.lazyImpl
        val string = StringCipher.decodeString(byteArrayOf(), 249)
        val shellLogger = ShellLogger
        val string2 = StringCipher.decodeString(byteArrayOf(), 52)
        shellLogger.logError(string, string2)

        // 已出现过的 SSID，用于去重
        val hadPt = mutableSetOf<String>()
        return withContext(DispatcherHolder.io) {
            try {
                WifiUtils.wifiManager.scanResults
            } catch (e: Exception) {
                e.printStackTrace()
                // A failed scan read makes the whole result null rather than an empty list.
                null
            }
        }?.sortedWith(Comparator<ScanResult> { o1, o2 -> compareValues(o2.level, o1.level) })
            ?.filter {
                // Elvis binds tighter than >, so this reads as a non-empty SSID not seen yet;
                // hadPt is updated for every entry, kept or not.
                val isp = it.SSID?.length ?: 0 > 0 && !hadPt.contains(it.SSID)
                hadPt.add(it.SSID)
                isp
            }
            ?.map {
                SessionInfo(
                    it.SSID,
                    it.BSSID,
                    it.level,
                    false,
                    false,
                    it.capabilities
                )
            }?.toList()
    }

}
