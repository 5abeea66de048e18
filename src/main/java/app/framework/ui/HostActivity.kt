/*
 * Lets callers name ActivityHost as HostActivity; both names denote the same activity class.
 */
package app.framework.ui

typealias HostActivity = app.framework.component.ActivityHost
