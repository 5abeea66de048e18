/*
 * Gives app.h5.overlay.OverlayLayoutTask a name in this package for callers here.
 */
package app.web.view.draw.overlay

typealias OverlayTask = app.h5.overlay.OverlayLayoutTask
