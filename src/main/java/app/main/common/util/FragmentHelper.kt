/*
 * Gives this package the name FragmentHelper for app.crashlog.FragmentShower.
 */
package app.main.common.util

typealias FragmentHelper = app.crashlog.FragmentShower
