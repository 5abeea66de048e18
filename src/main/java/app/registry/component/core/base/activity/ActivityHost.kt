/*
 * Exposes the framework's ActivityHost under this package, unchanged, as an alias.
 */
package app.registry.component.core.base.activity

typealias ActivityHost = app.framework.component.ActivityHost
