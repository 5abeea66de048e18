/*
 * CameraPreviewBinding names the AdListener type of core.photo.module.res.binding.
 */
package app.client.modules.photo.databinding

typealias CameraPreviewBinding = core.photo.module.res.binding.AdListener
