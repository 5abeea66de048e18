/*
 * Gives this package's DeleteAction a second name; both names refer to one class.
 */
package app.gallery.preview

typealias CleanupConfirmedAction = DeleteAction
