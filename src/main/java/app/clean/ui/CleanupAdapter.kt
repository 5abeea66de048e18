/*
 * CleanupAdapter here names the gallery's HeaderBinderCallback type.
 */
package app.clean.ui

typealias CleanupAdapter = app.gallery.clean.ui.HeaderBinderCallback
