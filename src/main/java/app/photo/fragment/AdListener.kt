/*
 * Gives ContentChangeObserver a second name here; both names denote one type.
 */
package app.photo.fragment

typealias AdListener = ContentChangeObserver
