package app.ad.sdk.core.load.impl

/**
 * AdItemPool names app.ad.cache.AdCache; both denote the same type.
 */
typealias AdItemPool = app.ad.cache.AdCache
