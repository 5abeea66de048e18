/*
 * Re-exports the framework's ActivityHost under this package with the same name.
 */
package app.platform.host.core.base.page

typealias ActivityHost = app.framework.component.ActivityHost
