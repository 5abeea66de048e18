/*
 * Sorts wallpaper details ascending by imgSort converted to Int; equal numbers compare as 0, which
 * keeps their order in a stable sort.
 */
package app.wallpaper.module.ui.viewmodel

import app.model.ImageDetail

/** Orders the wallpapers of one type by their sort number. */
class ImageSortComparator : Comparator<ImageDetail> {
    override fun compare(a: ImageDetail, b: ImageDetail): Int {
        return compareValues(a.imgSort.toInt(), b.imgSort.toInt())
    }
}
