/*
 * Gives Callback2 a second name here; both names denote one type.
 */
package app.news.popup

typealias NewsPopFeed = Callback2
