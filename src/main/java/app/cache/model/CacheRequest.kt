/*
 * Groups size and timeout limits, two items, a label, and settings and option lists in read-only
 * fields.
 */
package app.cache.model

import app.cache.item.entity.ItemEntity

data class CacheRequest(
    val maxSize: Int,
    val timeout: Int,
    val primary: ItemEntity,
    val spec: ItemEntity,
    val label: String,
    val settings: List<CacheSettings>,
    val optionList: List<CacheOptions>,
)
