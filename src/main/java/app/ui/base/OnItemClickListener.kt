/*
 * Lets callers name BaseRecyclerAdapter's nested generic OnItemClickListener without its outer
 * class.
 */
package app.ui.base

typealias OnItemClickListener<T> = BaseRecyclerAdapter.OnItemClickListener<T>
