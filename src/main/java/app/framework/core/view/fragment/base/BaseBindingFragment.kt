/*
 * Makes app.base.fragment.BaseBindingFragment available in this package under the same simple
 * name.
 */
package app.framework.core.view.fragment.base

typealias BaseBindingFragment<T> = app.base.fragment.BaseBindingFragment<T>
