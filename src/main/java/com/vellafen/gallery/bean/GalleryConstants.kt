/*
 * Outcomes of a gallery removal: removed, or refused by permission.
 */
package com.vellafen.gallery.bean

object GalleryConstants {
    enum class RemoveStatus {
        REMOVED,
        REJECT_BY_PERMISSION
    }
}
