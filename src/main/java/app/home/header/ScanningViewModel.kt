/*
 * Lets this package use ScenesInitializer under another name.
 */
package app.home.header

typealias ScanningViewModel = ScenesInitializer
