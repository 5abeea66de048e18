/*
 * Another name in app.media.model for app.media.core.data.model.MediaItem, adding nothing.
 */
package app.media.model

typealias MediaItem2 = app.media.core.data.model.MediaItem
