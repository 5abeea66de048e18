/*
 * Sets the gallery's drag state to DELETE when invoked, leaving it alone if it already is DELETE.
 */
package app.gallery.preview

import app.ui.text.GalleryActivity

class DragResetAction(
    val gallery: GalleryActivity,
) : () -> Unit {

    override fun invoke() {
        if (gallery.dragState != GalleryActivity.GalleryDrag.DELETE) {
            gallery.dragState = GalleryActivity.GalleryDrag.DELETE
        }
    }
}
