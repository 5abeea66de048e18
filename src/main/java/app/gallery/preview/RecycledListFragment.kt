/*
 * Second name for this package's RecycledFragment; both names denote the same fragment class.
 */
package app.gallery.preview

typealias RecycledListFragment = RecycledFragment
