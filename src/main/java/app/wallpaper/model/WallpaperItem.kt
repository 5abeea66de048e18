/*
 * Holds one wallpaper entry's id, name, path and label as immutable values.
 */
package app.wallpaper.model

data class WallpaperItem(
    val itemId: Int,
    val name: String,
    val path: String,
    val label: String
)
