/*
 * Gives AppHolder a second name here; both names denote one type.
 */
package app.photo.viewer

typealias PhotoItem = AppHolder
