package app.network.receiver

import com.vellafen.sceneslib.manager.network.NetworkState

data class NetworkStatus(
    val state: NetworkState,
    val connected: Boolean,
    val retryCount: Int,
    val tag: String
)
