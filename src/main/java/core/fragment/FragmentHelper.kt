/*
 * Exposes app.crashlog.FragmentShower as FragmentHelper in core.fragment.
 */
package core.fragment

typealias FragmentHelper = app.crashlog.FragmentShower
