/*
 * Named cache option; priority (default 0) and enabled (default false) stay mutable.
 */
package app.cache.model

data class CacheOptions(
    var priority: Int = 0,
    val name: String,
    var enabled: Boolean = false
)
