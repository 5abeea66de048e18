/*
 * Gives CleanHeaderHolder the name ScanHeaderView in this package.
 */
package cleanup.junk.header

typealias ScanHeaderView = CleanHeaderHolder
