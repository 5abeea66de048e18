/*
 * Second name for ListSorter in this package; both names denote one class.
 */
package app.gallery.preview

typealias SortClickListener = ListSorter
