/*
 * Gives the shared ui binding of the second ad style a name in this package.
 */
package app.camera.face.compress.databinding

typealias CameraAdStyle2Binding = app.ui.databinding.CameraAdStyle2Binding
