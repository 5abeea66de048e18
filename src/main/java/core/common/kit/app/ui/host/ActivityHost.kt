/*
 * Exposes app.framework.component.ActivityHost in core.common.kit.app.ui.host.
 */
package core.common.kit.app.ui.host

typealias ActivityHost = app.framework.component.ActivityHost
