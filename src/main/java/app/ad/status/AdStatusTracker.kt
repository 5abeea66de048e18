package app.ad.status

/**
 * AdStatusTracker is another name for ads.config.helper.AdHelper.
 */
typealias AdStatusTracker = ads.config.helper.AdHelper
