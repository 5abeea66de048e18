/*
 * Makes the shared ui binding of the third ad style usable under this package.
 */
package app.camera.face.compress.databinding

typealias CameraAdStyle3Binding = app.ui.databinding.CameraAdStyle3Binding
