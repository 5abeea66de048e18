/*
 * Fixes the type parameter of app.base.framework.core.common.list.CleanupViewHolder to Any under
 * this name.
 */
package app.widget.recycler.binding.base.holder

typealias CleanupViewHolder = app.base.framework.core.common.list.CleanupViewHolder<Any>
