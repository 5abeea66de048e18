/*
 * Gives TabFragmentHost, the single-package popup scene, a second name here.
 */
package app.news.popup

typealias NewsImageItem = TabFragmentHost
