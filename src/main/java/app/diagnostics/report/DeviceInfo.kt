/*
 * Builds a map of string values that describe the device and the app for diagnostics reports.
 * getDeviceInfo copies the lazily built deviceInfo map and then puts the cached identifier and the
 * package name into the copy. The fixed device details are therefore computed once, while those
 * two values are read again on every call. The cache field is shared state that getCachedId
 * refills whenever it holds no value.
 */
package app.diagnostics.report

import android.os.Build
import app.core.lib.config.prefix.PrefixConfig
import app.core.lib.support.di.registry.ComponentRegistry
import app.core.lib.support.util.common.BitmapHelper
import app.core.lib.support.util.common.TimedCache
import app.dispatch.intent.DelegatingIntentDispatcher
import app.device.SystemPropertyReader
import app.identity.core.info.IdentityProvider
import app.platform.lazy.LazyFactory
import app.proxy.startup.AppProxy
import app.text.codec.StringDecoder
import guard.strings.TextDecoder
import java.util.LinkedHashMap
import java.util.Locale

object DeviceInfo {
    @JvmField
    val cache = TimedCache<String>(30_000L)
    /**
     * Returns "" until AppProxy reports ready, and also when AppProxy is not initialized. An
     * auxiliary source gets the name unchecked; otherwise the name is kept only if it contains
     * either configured prefix, so with isAuxiliarySource false a name containing neither prefix
     * yields "".
     */
    fun getPackageName(isAuxiliarySource: Boolean): String {
        // Comparing with true treats a null flag value as not ready.
        val isReady = AppProxy.readyFlag.value == true
        if (!isReady) {
            return ""
        }
        val name = if (AppProxy.isInitialized) {
            // The lowercased name is what the prefix check sees, and contains is case-sensitive.
            BitmapHelper.normalize(ComponentRegistry.baseAppComponent.getName())
                .lowercase(Locale.getDefault())
        } else {
            ""
        }
        if (isAuxiliarySource) return name
        return if (name.contains(PrefixConfig.getPrefixOne())
            || name.contains(PrefixConfig.getPrefixTwo())
        ) {
            name
        } else {
            ""
        }
    }
    /**
     * Returns a new HashMap on each call, so callers can change it without touching deviceInfo. If
     * a step throws, the stack trace is printed and the entries put so far are returned.
     */
    fun getDeviceInfo(isAuxiliarySource: Boolean): HashMap<String, String> {
        val data = hashMapOf<String, String>()
        try {
            data.putAll(deviceInfo.value)
            data.put(
                TextDecoder.decodeString(byteArrayOf(), 106),
                getCachedId()
            )
            data.put(
                TextDecoder.decodeString(byteArrayOf(), 225),
                getPackageName(
                    isAuxiliarySource
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return data
    }
    fun getCachedId(): String {
        // Refill the cache when it holds no value.
        var ID = cache.get()
        if (ID.isNullOrEmpty()) {
            // The branch is chosen only at refill time, so a later change of the active config
            // takes effect only when the cache is empty again.
            ID = if (DelegatingIntentDispatcher.getActiveConfig()) {
                TextDecoder.decodeString(byteArrayOf(), 138)
            } else {
                StringDecoder.decode(byteArrayOf(), 129)
            }
            // Value and timestamp are set together so the cache records when this value was
            // stored.
            cache.value = ID
            cache.timestamp = System.currentTimeMillis()
        }
        return ID
    }
    @JvmField
    val deviceInfo: Lazy<Map<String, String>> = LazyFactory.create {
        val deviceDetails = LinkedHashMap<String, String>()
        deviceDetails.put(
            TextDecoder.decodeString(byteArrayOf(), 106),
            Build.BRAND
        )
        deviceDetails.put(
            TextDecoder.decodeString(byteArrayOf(), 38),
            Build.MODEL
        )
        // SDK_INT is stored as decimal text, e.g. 34 becomes "34".
        deviceDetails.put(
            StringDecoder.decode(byteArrayOf(), 146),
            Build.VERSION.SDK_INT.toString()
        )
        deviceDetails.put(
            TextDecoder.decodeString(byteArrayOf(), 138),
            SystemPropertyReader().getSystemProperty()
        )
        deviceDetails.put(
            StringDecoder.decode(byteArrayOf(), 83),
            IdentityProvider.getInfo().id
        )
        deviceDetails.put(
            StringDecoder.decode(byteArrayOf(), 109),
            AppProxy.getProjectId()
        )
        deviceDetails
    }
}
