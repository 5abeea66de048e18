/*
 * Re-exports MoneyTaskBinding under the same simple name for this package.
 */
package app.gift.binding

typealias MoneyTaskBinding = core.ui.module.common.databinding.MoneyTaskBinding
