/*
 * Calls the ScreenLauncher PageOptions within the page package.
 */
package app.flow.page

typealias PageOptions = app.launcher.ScreenLauncher
