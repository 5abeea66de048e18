/*
 * Gives this package four sort-type names, each bound to one size or key comparator of
 * app.clean.ui.
 */
package app.gallery.clean.ui

typealias SortTypeOneComparator = app.clean.ui.DescendingSizeComparator2
typealias SortTypeTwoComparator = app.clean.ui.AscendingSizeComparator
typealias SortTypeFourComparator = app.clean.ui.DescendingKeyComparator
typealias SortTypeEightComparator = app.clean.ui.AscendingKeyComparator
