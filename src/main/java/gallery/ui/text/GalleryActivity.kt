/*
 * Local name for app.ui.text.GalleryActivity in the gallery package.
 */
package gallery.ui.text

typealias GalleryActivity = app.ui.text.GalleryActivity
