/*
 * Gives LookupHelper a second name, LookupTable, in this package.
 */
package app.router.nav

typealias LookupTable = LookupHelper
