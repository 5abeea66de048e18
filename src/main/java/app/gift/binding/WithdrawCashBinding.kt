/*
 * Lets this package name LibcommonDialogWithdrawCashBinding as WithdrawCashBinding; both names
 * denote one class.
 */
package app.gift.binding

typealias WithdrawCashBinding = com.mc.cpyr.lib_common.databinding.LibcommonDialogWithdrawCashBinding
