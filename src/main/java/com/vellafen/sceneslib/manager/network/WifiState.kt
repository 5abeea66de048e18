/*
 * Enumerates the Wi-Fi radio states, from enabling to disabled, plus unknown.
 */
package com.vellafen.sceneslib.manager.network

/** Wi-Fi radio states reported by the network receiver. */
enum class WifiState {
    TYPE_WIFI_ENABLING,
    TYPE_WIFI_ENABLED,
    TYPE_WIFI_DISABLING,
    TYPE_WIFI_DISABLED,
    TYPE_WIFI_UNKNOWN
}
