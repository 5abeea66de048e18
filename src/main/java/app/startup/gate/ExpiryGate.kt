package app.startup.gate

import app.proxy.startup.AppProxy

/** Gate of the start-up report work, opened by the state of the app's online config. */
object ExpiryGate {
    /** The stored report config may be applied once the app proxy is initialized and enabled. */
    fun isFetchEnabled(): Boolean = AppProxy.isFeatureEnabled()

    /** The app counts as active while its online config has loaded. */
    fun isActive(): Boolean = AppProxy.appCfgState.isSuccess
}
