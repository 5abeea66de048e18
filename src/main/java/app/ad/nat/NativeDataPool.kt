package app.ad.nat

/**
 * NativeDataPool is another name for NativeAdManager; one shared type.
 */
typealias NativeDataPool = NativeAdManager
