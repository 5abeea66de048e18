/*
 * Turns system broadcasts about Wi‑Fi and connectivity into state updates on the shared object
 * returned by NetworkManagerProvider.get(). onReceive logs each action, then matches it against
 * four action strings. One carries a Wi‑Fi state int for handleWifiState, one carries a
 * NetworkInfo for handleNetworkInfo, one carries a status code reported as an authentication
 * error, and one triggers reconnect. handleNetworkInfo reports through updateState, while
 * handleWifiState writes to the manager's stateHolder instead.
 */
package app.network.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import app.crashlog.LogUtil
import com.vellafen.sceneslib.manager.network.NetworkState
import com.vellafen.sceneslib.manager.network.WifiState
import java.util.concurrent.atomic.AtomicBoolean

class NetworkReceiver : BroadcastReceiver() {

    /**
     * Runs for each delivered broadcast, and a missing intent or action ends it before anything is
     * logged. An action that matches none of the four strings is logged and otherwise ignored.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent == null) {
            return
        }
        val action = intent.action ?: return
        LogUtil.logError(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 36),
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 228) + action)
        when (action) {
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 130) -> {
                // The extra is read under the same key string that the action matched. When the
                // extra is missing, WIFI_STATE_UNKNOWN is used, and handleWifiState maps that to
                // TYPE_WIFI_UNKNOWN.
                val wifiState = intent.getIntExtra(
                    oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 130),
                    WifiManager.WIFI_STATE_UNKNOWN
                )
                LogUtil.logError(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 225),
                    oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 24) + wifiState)
                handleWifiState(wifiState)
            }
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 243) -> {
                // A broadcast without this NetworkInfo extra returns here, so nothing is logged or
                // updated for it.
                val networkInfo = intent.getParcelableExtra<NetworkInfo>(
                    oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 0)
                ) ?: return
                LogUtil.logError(
                    oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 255),
                    oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 233) + networkInfo.state +
                            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 79) + networkInfo.type
                )
                handleNetworkInfo(networkInfo)
            }
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 239) -> {
                // Defaults to -1 when the extra is missing, and -1 matches the empty branch below,
                // so no state change is reported.
                val statusCode = intent.getIntExtra(
                    oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 190),
                    -1
                )

                when (statusCode) {
                    WifiManager.ERROR_AUTHENTICATING -> {
                        LogUtil.logError(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 75),
                            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 198))
                        // Here desc is passed by position as the fourth argument, while the else
                        // branch passes it by name.
                        NetworkManagerProvider.get().updateState(
                            NetworkState.ERROR_AUTHENTICATING,
                            isWifi = true,
                            errorCode = statusCode,
                            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 101)
                        )
                    }
                    -1 -> {
                    }
                    else -> {
                        LogUtil.logError(oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 214),
                            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 240) + statusCode)
                        // Any other code is still reported as ERROR_AUTHENTICATING, and the raw
                        // code goes in errorCode. For example, a code of 3 arrives here and is
                        // sent with errorCode = 3.
                        NetworkManagerProvider.get().updateState(
                            NetworkState.ERROR_AUTHENTICATING,
                            isWifi = true,
                            errorCode = statusCode,
                            desc = oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 89)
                        )
                    }
                }
            }
            oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 60) -> {
                LogUtil.logError(oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 62),
                    oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 166))
                // Asks the manager to reconnect. This receiver records no state for this action.
                NetworkManagerProvider.get().reconnect()
            }
        }
    }

    /**
     * 根据NetworkInfo的不同状态，进行相应的处理
     */
    fun handleNetworkInfo(networkInfo: NetworkInfo) {
        // SUSPENDED and any unlisted value both become NetworkState.UNKNOWN.
        val state: NetworkState = when (networkInfo.state) {
            NetworkInfo.State.CONNECTING -> {
                NetworkState.CONNECTING
            }
            NetworkInfo.State.CONNECTED -> {
                // onConnected is called while the state is being chosen, so it runs before
                // updateState reports CONNECTED below.
                NetworkManagerProvider.get().onConnected()
                NetworkState.CONNECTED
            }
            NetworkInfo.State.SUSPENDED -> NetworkState.UNKNOWN
            NetworkInfo.State.DISCONNECTING -> NetworkState.DISCONNECTING
            NetworkInfo.State.DISCONNECTED -> NetworkState.DISCONNECTED
            NetworkInfo.State.UNKNOWN -> NetworkState.UNKNOWN
            else -> NetworkState.UNKNOWN
        }
        // isWifi is true only when the NetworkInfo type equals TYPE_WIFI. errorCode is always 0 on
        // this path, unlike the authentication branch in onReceive.
        NetworkManagerProvider.get().updateState(
            state,
            networkInfo.type == android.net.ConnectivityManager.TYPE_WIFI,
            errorCode = 0,
            desc = ""
        )
    }

    /**
     * wifi状态处理
     * 根据wifi的不同状态，进行对应的处理
     */
    fun handleWifiState(state: Int) {
        // Each of the four listed WifiManager constants is logged and mapped to its matching
        // WifiState. Anything else, including WIFI_STATE_UNKNOWN, becomes TYPE_WIFI_UNKNOWN.
        val wifiState = when (state) {
            WifiManager.WIFI_STATE_ENABLING -> {
                LogUtil.logError(
                    oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 30),
                    oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 202)
                )
                WifiState.TYPE_WIFI_ENABLING
            }
            WifiManager.WIFI_STATE_ENABLED -> {
                LogUtil.logError(
                    oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 13),
                    oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 228)
                )
                WifiState.TYPE_WIFI_ENABLED
            }
            WifiManager.WIFI_STATE_DISABLING -> {
                LogUtil.logError(
                    oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 19),
                    oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 43)
                )
                WifiState.TYPE_WIFI_DISABLING
            }
            WifiManager.WIFI_STATE_DISABLED -> {
                LogUtil.logError(
                    oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 117),
                    oOOOOoo0.oOOOOoo0.ooOoOO00.o0oOOoOO.o0oOOoOO.o0oOOoOO.o0oOOoOO(byteArrayOf(), 128)
                )
                WifiState.TYPE_WIFI_DISABLED
            }
            else -> {
                LogUtil.logError(
                    oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 231),
                    oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 218)
                )
                WifiState.TYPE_WIFI_UNKNOWN
            }
        }
        // Writes straight to stateHolder rather than through updateState, so Wi‑Fi state changes
        // carry no errorCode or isWifi flag.
        NetworkManagerProvider.get().stateHolder.setState(wifiState)
    }

    companion object {
        @JvmField
        val receiving = AtomicBoolean(false)

        init {
            // Runs once when the companion object is initialized, and its return value is
            // discarded.
            oOOo0o0o.ooOo0OoO.o0oOOoOO.oo0OOoo(byteArrayOf(), 200)
        }
    }
}
