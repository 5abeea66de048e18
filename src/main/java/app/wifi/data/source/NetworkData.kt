/*
 * Defines a contract for reading the current connection's details and a scanned network list,
 * which may be null.
 */
package app.wifi.data.source

import app.network.receiver.SessionInfo
import com.vellafen.sceneslib.manager.network.ConnectInfo

interface NetworkData {
    suspend fun getConnectInfo(): ConnectInfo
    suspend fun getWifiInfoList(): List<SessionInfo>?
}
