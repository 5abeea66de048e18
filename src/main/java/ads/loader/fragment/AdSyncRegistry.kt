/*
 * Pairs a SyncController source of limits with a store of counters for two uses, the opened pages
 * and the placement gate. Each class hands all its work to an existing config object. Only the
 * page pair is wired into a controller here; that controller is built lazily and logs under
 * AdsPlugin's tag.
 */
package ads.loader.fragment

import ads.gate.check.AdSettings
import ads.gate.check.AdStringConfig
import app.ads.present.DownloadConfig
import app.ads.present.SyncController
import app.log.DebugLogger

/** The counters and config sources of the ads plugin's placements. */
class AdSyncRegistry {

    /** Counters of the pages the plugin opens (the present-ad keys). */
    class AdFactorySyncStore : SyncController.SyncStore by DownloadConfig()

    /** Limits of the opened pages: the online config's news section. */
    class AdFactorySyncSource : SyncController.SyncSource by AdSettings()

    /** Counters of the plugin's placement gate (the ad-gate keys). */
    class AdPlacementSyncStore : SyncController.SyncStore by AdStringConfig()

    /** Limits of the placement gate: the online config's news section. */
    class AdPlacementSyncSource : SyncController.SyncSource by AdSettings()

    /**
     * Lazy, so the controller and its config objects are created only on first access; Kotlin's
     * default lazy is synchronized, so every caller shares one instance.
     */
    companion object {
        /** The counters a page the plugin opened is recorded in. */
        @JvmField
        val lazySyncController: Lazy<SyncController> = lazy {
            SyncController(AdFactorySyncSource(), AdFactorySyncStore(), DebugLogger.create(AdsPlugin.TAG))
        }
    }
}
