/*
 * Enumerates the connection states, from connecting to disconnected, plus an authentication error
 * and unknown.
 */
package com.vellafen.sceneslib.manager.network

/** Connection states reported by the network receiver. */
enum class NetworkState {
    CONNECTING,
    CONNECTED,
    DISCONNECTING,
    DISCONNECTED,
    ERROR_AUTHENTICATING,
    UNKNOWN
}
