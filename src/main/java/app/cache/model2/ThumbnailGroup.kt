/*
 * Named thumbnail group. As a data class, its equality compares both the name and the item list.
 */
package app.cache.model2

data class ThumbnailGroup(
    val groupName: String,
    val items: MutableList<Thumbnail>
)
