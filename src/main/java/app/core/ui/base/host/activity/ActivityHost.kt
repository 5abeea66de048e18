/*
 * ActivityHost here is the framework's ActivityHost under a local import path.
 */
package app.core.ui.base.host.activity

typealias ActivityHost = app.framework.component.ActivityHost
