package app.ad.show.core.helper

/**
 * AdStatusHelper is another name for the config helper AdHelper.
 */
typealias AdStatusHelper = ads.config.helper.AdHelper
