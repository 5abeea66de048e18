/*
 * Lazily made singleton keeping one NativeData per ad id, created with the app context on first
 * request.
 */
package app.ad.nat

import app.files.util.AppContext
import com.vimedia.ad.common.ADParam
import com.vimedia.ad.nat.NativeData

/** The native data of the loaded ads, by ad id. */
class NativeAdManager private constructor() {
    val entries = HashMap<Int, NativeData?>()

    /**
     * Locked so that concurrent first requests for one id share a single NativeData; a stored null
     * counts as absent.
     */
    @Synchronized
    fun obtainEntry(param: ADParam): NativeData? =
        entries[param.id] ?: NativeData(AppContext.context).also { entries[param.id] = it }

    companion object {
        private val holder by lazy { NativeAdManager() }

        @JvmStatic
        fun getInstance(): NativeAdManager = holder
    }
}
