/*
 * Gives this package the framework's ActivityHost under the same name.
 */
package app.registry

typealias ActivityHost = app.framework.component.ActivityHost
