/*
 * NfFragmentScenesBinding used here under the name AdRotationBinding; the same type.
 */
package app.dao.impl

typealias AdRotationBinding = app.biz.main.popup.res.binding.NfFragmentScenesBinding
