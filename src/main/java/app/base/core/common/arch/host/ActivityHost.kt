/*
 * Names the framework's activity host for callers in this package, adding no behaviour.
 */
package app.base.core.common.arch.host

typealias ActivityHost = app.framework.component.ActivityHost
