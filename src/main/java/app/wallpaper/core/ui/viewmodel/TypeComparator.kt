/*
 * Sorts wallpaper details ascending by typeSort converted to Int; equal numbers compare as 0.
 */
package app.wallpaper.core.ui.viewmodel

import app.model.ImageDetail

/** Orders wallpapers by the sort number of their type. */
class TypeComparator : Comparator<ImageDetail> {
    override fun compare(a: ImageDetail, b: ImageDetail): Int {
        return compareValues(a.typeSort.toInt(), b.typeSort.toInt())
    }
}
