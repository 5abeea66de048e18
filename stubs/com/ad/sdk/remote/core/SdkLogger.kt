// Stand-in for the ad SDK's remote-core logger (com.ad.sdk.remote.core), not in the tree: keeps the log switch.
package com.ad.sdk.remote.core

class SdkLogger {
    var isLogEnabled = false
        private set

    fun enableLog(enable: Boolean) {
        isLogEnabled = enable
    }

    companion object {
        @JvmStatic
        val instance = SdkLogger()
    }
}
