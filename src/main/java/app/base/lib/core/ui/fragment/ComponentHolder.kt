/*
 * ComponentHolder is the shared app component holder under another name.
 */
package app.base.lib.core.ui.fragment

typealias ComponentHolder = app.base.component.AppComponentHolder
