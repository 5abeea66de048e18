package app.ad.show.core.request.cache

/**
 * AdCacheManager names app.ad.cache.AdCache; both denote one type.
 */
typealias AdCacheManager = app.ad.cache.AdCache
