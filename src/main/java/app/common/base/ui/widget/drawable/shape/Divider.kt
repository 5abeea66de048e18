/*
 * Divider names DividerDrawable from the framework widget library.
 */
package app.common.base.ui.widget.drawable.shape

typealias Divider = app.base.framework.lib.core.widget.divider.DividerDrawable
