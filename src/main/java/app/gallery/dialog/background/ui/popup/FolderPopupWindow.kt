/*
 * Lets this package name app.share.popup.FolderPopup as FolderPopupWindow; it adds no behavior.
 */
package app.gallery.dialog.background.ui.popup

typealias FolderPopupWindow = app.share.popup.FolderPopup
