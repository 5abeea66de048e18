/*
 * Mutable settings entry; only title must be given, other fields default.
 */
package app.cache.model

data class CacheSettings(
    var title: String?,
    var imageCount: Int? = 0,
    var isActive: Boolean = false,
    var tag: String? = null,
)
