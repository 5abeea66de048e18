/*
 * Makes NfFragmentScenesBinding usable here under the name PopupBinding.
 */
package app.ui.databinding3

typealias PopupBinding = app.biz.main.popup.res.binding.NfFragmentScenesBinding
