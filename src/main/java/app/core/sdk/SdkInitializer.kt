/*
 * Initializes the SDK at most once per SdkInitializer instance and reacts to its config-change
 * callbacks; the shared instance comes from the lazy companion property. When the SDK reports a
 * change, the listener logs it. For the first two CFGTYPE ordinals, it then starts a loader
 * through launchIo if loading succeeded, or if the matching AdSession ad slot has no ad info yet.
 */
package app.core.sdk

import android.app.Application
import app.sdk.manager.CoreManager
import app.sdk.manager.ConfigListener
import app.logging.core.LogHelper
import ads.loader.impl.AdPlacementKey
import app.core.common.ads.placement.session.AdSession
import app.core.common.coroutine.launchIo
import app.files.util.AppStorageConfig
import ads.config.helper.ConfigLoader
import ads.config.helper.LoadConfigCoroutine
import app.support.text.crypto.strings.StringCipher
import com.vimedia.core.kinetic.api.Constant.CFGCODE
import com.vimedia.core.kinetic.api.Constant.CFGTYPE
import guard.text.TextDecoder
import java.util.concurrent.atomic.AtomicBoolean

class SdkInitializer {

    /**
     * Makes init idempotent: only the first call, even among concurrent ones, flips this flag,
     * registers the listener and calls CoreManager.init.
     */
    private val initialized = AtomicBoolean(false)

    /**
     * 初始化 SDK
     */
    fun init(application: Application) {
        if (initialized.compareAndSet(false, true)) {
            // The listener is added before CoreManager.init, so it is already registered for any
            // callback delivered during init.
            CoreManager.getSharedInstance().configListeners.add(ConfigCallback())
            CoreManager.init(application)
        }
    }

    // 内部类 ConfigCallback

    inner class ConfigCallback : ConfigListener {
        override fun onConfigChanged(cfgtype: CFGTYPE?, cfgcode: CFGCODE?) {
            LogHelper.info(
                AppStorageConfig.SHARED,
                TextDecoder.decode(byteArrayOf(), 10),
                StringCipher.decode(byteArrayOf(), 111) + cfgtype + TextDecoder.decode(byteArrayOf(), 179) + cfgcode
            )

            // 按 CFGTYPE 的序号区分配置类型
            when (cfgtype?.ordinal) {
                // Ordinal 0 reloads on success. On failure it reloads only when pendingAds has no
                // ad info, so a failure with info already present launches nothing.
                0 -> {
                    val success = cfgcode == CFGCODE.SUCCESS
                    LogHelper.info(
                        AdPlacementKey.DEFAULT,
                        TextDecoder.decode(byteArrayOf(), 17),
                        StringCipher.decode(byteArrayOf(), 194) + success
                    )
                    if (success || AdSession.getInstance().pendingAds.getAdInfo() == null) {
                        launchIo(LoadConfigCoroutine())
                    }
                }
                // Ordinal 1 mirrors case 0 but checks backupAds and launches ConfigLoader instead.
                1 -> {
                    val success = cfgcode == CFGCODE.SUCCESS
                    LogHelper.info(
                        AdPlacementKey.DEFAULT,
                        TextDecoder.decode(byteArrayOf(), 191),
                        StringCipher.decode(byteArrayOf(), 245) + success
                    )
                    if (success || AdSession.getInstance().backupAds.getAdInfo() == null) {
                        launchIo(ConfigLoader())
                    }
                }
                else -> {
                    // 其他配置类型
                }
            }
        }
    }

    companion object {
        /**
         * Built on first access; Kotlin's default lazy is synchronized, so all callers share one
         * instance.
         */
        val instance: SdkInitializer by lazy { SdkInitializer() }

        private val TAG = StringCipher.decode(byteArrayOf(), 225)
    }
}
