/*
 * Gives this package ResourceHelper under the name ResourceProvider; both names denote one class.
 */
package app.gallery.ui.res

typealias ResourceProvider = app.cleanup.common.util.ResourceHelper
