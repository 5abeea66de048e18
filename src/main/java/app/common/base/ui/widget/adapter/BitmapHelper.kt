/*
 * Generic alias of BaseListAdapter that keeps both type parameters, VH and T.
 */
package app.common.base.ui.widget.adapter

typealias BitmapHelper<VH, T> = app.base.framework.core.common.list.BaseListAdapter<VH, T>
