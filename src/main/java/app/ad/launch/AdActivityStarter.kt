/*
 * AdActivityStarter is another name for the dialog package's AdLauncher.
 */
package app.ad.launch

typealias AdActivityStarter = app.ad.dialog.AdLauncher
