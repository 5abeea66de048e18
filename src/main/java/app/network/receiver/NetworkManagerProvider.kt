/*
 * Holds the latest network state in three LiveData streams. The receiver feeds them through
 * updateState, onConnected and stateHolder, and pages observe them. Every write uses postValue, so
 * any thread may write, and only the last value posted before the main thread runs is delivered.
 */
package app.network.receiver

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiManager
import android.text.format.Formatter
import androidx.lifecycle.MutableLiveData
import app.base.di.core.component.registry.baseAppComponent
import com.vellafen.sceneslib.manager.network.ConnectInfo
import com.vellafen.sceneslib.manager.network.NetworkState
import com.vellafen.sceneslib.manager.network.WifiState

/** Holds what the network receiver last saw: the Wi-Fi radio state, the connection state and the connection info. */
class NetworkManagerProvider private constructor() {

    class StateHolder : MutableLiveData<WifiState>() {
        fun setState(state: WifiState) {
            postValue(state)
        }
    }

    val stateHolder = StateHolder()

    val statusLiveData = MutableLiveData<NetworkStatus>()

    val connectInfoLiveData = MutableLiveData<ConnectInfo>()

    private val wifiManager: WifiManager
        get() = baseAppComponent.application.getSystemService(Context.WIFI_SERVICE) as WifiManager

    fun updateState(state: NetworkState, isWifi: Boolean, errorCode: Int, desc: String) {
        statusLiveData.postValue(NetworkStatus(state, isWifi, errorCode, desc))
        // On disconnect the info is reset to empty fields and a 0 signal, so observers stop
        // showing the old network.
        if (state == NetworkState.DISCONNECTED) {
            connectInfoLiveData.postValue(ConnectInfo("", 0, "", "", ""))
        }
    }

    fun onConnected() {
        connectInfoLiveData.postValue(getConnectInfo())
    }

    fun reconnect() {
        wifiManager.reconnect()
    }

    fun getNetworkManager(): NetworkManagerProvider = this

    @SuppressLint("HardwareIds")
    fun getConnectInfo(): ConnectInfo {
        // A null connectionInfo yields the same empty info as a disconnect, and null text fields
        // become empty strings.
        val info = wifiManager.connectionInfo ?: return ConnectInfo("", 0, "", "", "")
        return ConnectInfo(
            Formatter.formatIpAddress(info.ipAddress),
            info.rssi,
            info.macAddress ?: "",
            info.ssid ?: "",
            info.bssid ?: ""
        )
    }

    companion object {
        private val provider by lazy { NetworkManagerProvider() }

        @JvmStatic
        fun get(): NetworkManagerProvider = provider

        @JvmStatic
        fun getInstance(): NetworkManagerProvider = provider
    }
}
