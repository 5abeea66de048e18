/*
 * Lets this package refer to the imported AdListener type by this binding name.
 */
package com.mc.cpyr.module_photo.databinding

typealias PhotoFragmentCameraPreviewBinding = core.photo.module.res.binding.AdListener
