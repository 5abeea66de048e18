/*
 * AppHolder is the shared app component holder under this package's name.
 */
package app.base.core.common.app.holder

typealias AppHolder = app.base.component.AppComponentHolder
