/*
 * Pairs an ImageFilterGroup key with a CacheValue, both read-only.
 */
package app.cache.model

data class CacheSpec(
    val key: ImageFilterGroup,
    val value: CacheValue
)
