/*
 * Names the camera FenriZaHomeBindingBase as this package's tab binding.
 */
package app.fenriza.databinding

typealias MagicFragmentTabBinding = app.camera.binding.FenriZaHomeBindingBase
