/*
 * Snapshot of one connection whose network type is worked out from its IP when the object is
 * built.
 */
package com.vellafen.sceneslib.manager.network

/** The current connection: address, signal and the access point it goes through. */
data class ConnectInfo(
    val ip: String,
    val rssi: Int,
    val mac: String,
    val ssid: String,
    val bssid: String
) {
    var networkType: NetworkType = if (ip.isEmpty() || ip == "0.0.0.0") NetworkType.NOT_CONNECTED else NetworkType.WIFI

    enum class NetworkType {
        NOT_CONNECTED,
        WIFI,
        MOBILE
    }
}
