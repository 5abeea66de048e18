/*
 * Supplies the four keys that SyncController.AbstractStore asks for by reading each from
 * PresentAdsManager, so stored values follow its current settings.
 */
package app.ads.present

/**
 * 提供存储所用的各个键
 */
class DownloadConfig : SyncController.AbstractStore() {

    override fun getPrimaryKey(): String {
        return PresentAdsManager.appKey
    }

    override fun getSecondaryKey(): String {
        return PresentAdsManager.packageKey
    }

    override fun getTagKey(): String {
        return PresentAdsManager.prefsKey
    }

    override fun getAltKey(): String {
        return PresentAdsManager.adPlacement
    }
}
