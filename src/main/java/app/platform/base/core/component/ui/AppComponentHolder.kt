/*
 * Re-exports app.base.component.AppComponentHolder under this package with the same name.
 */
package app.platform.base.core.component.ui

typealias AppComponentHolder = app.base.component.AppComponentHolder
