/*
 * Alias: LandingReportBinding is ViewUserWalletBinding, with its walletLayout and goldLabel
 * fields.
 */
package app.common.module.base.databinding

typealias LandingReportBinding = app.common.lib.ui.databinding.ViewUserWalletBinding
