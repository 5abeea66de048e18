/*
 * Lets this package refer to NavigationTarget under the name StorageEntry.
 */
package app.storage.permission

typealias StorageEntry = NavigationTarget
