/*
 * Exposes the DialogWindowSize utility type in core.frame.base.app.shared.window.
 */
package core.frame.base.app.shared.window

typealias DialogWindowSize = app.base.framework.core.common.util.DialogWindowSize
