/*
 * Lets main-module code use the MMKV prefs class under this name.
 */
package app.wallpaper.main.prefs.store

typealias PrefsInitializer = app.prefs.MmkvPrefs
