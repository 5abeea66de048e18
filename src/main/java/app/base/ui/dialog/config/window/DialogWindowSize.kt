/*
 * Points this package's DialogWindowSize at the one nested in the core ComponentRegistry.
 */
package app.base.ui.dialog.config.window

typealias DialogWindowSize = com.base.ui.core.util.ComponentRegistry.DialogWindowSize
