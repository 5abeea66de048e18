/*
 * Shared string constants, so every reader and writer of these counters uses the same keys.
 */
package app.ads.present

/** Storage keys of the present-ad use counters. */
object PresentAdsManager {
    const val appKey = "present_ad_hit_count"
    const val packageKey = "present_ad_open_count"
    const val prefsKey = "present_ad_time"
    const val adPlacement = "present_ad"
}
