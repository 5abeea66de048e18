package app.sdk.core.config

import java.util.concurrent.atomic.AtomicReference

object SdkConfigHolder {
    @JvmField
    val config = AtomicReference<SdkConfig?>()

    @JvmStatic
    fun trySetConfig(next: SdkConfig): Boolean {
        return config.compareAndSet(null, next)
    }
}
