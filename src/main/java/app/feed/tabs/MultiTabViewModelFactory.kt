/*
 * Gives NewsImageItem the name MultiTabViewModelFactory in this package.
 */
package app.feed.tabs

typealias MultiTabViewModelFactory = NewsImageItem
