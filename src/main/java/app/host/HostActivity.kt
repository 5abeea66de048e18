/*
 * Lets this package refer to the framework's ActivityHost under another name.
 */
package app.host

typealias HostActivity = app.framework.component.ActivityHost
