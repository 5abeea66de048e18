package app.ads.config

/**
 * SdkInfo in this package is another name for AppConfig.
 */
typealias SdkInfo = AppConfig
