/*
 * MediaCleanupBinding names the generated CleanupFragmentImgCleanBinding class.
 */
package app.clean.ui

typealias MediaCleanupBinding = app.feature.clean.databinding.CleanupFragmentImgCleanBinding
