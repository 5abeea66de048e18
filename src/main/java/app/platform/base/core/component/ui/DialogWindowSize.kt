/*
 * Re-exports the framework's DialogWindowSize under this package with the same name.
 */
package app.platform.base.core.component.ui

typealias DialogWindowSize = app.base.framework.core.common.util.DialogWindowSize
