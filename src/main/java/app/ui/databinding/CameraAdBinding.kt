/*
 * CameraAdBinding is CameraAdStyleBinding from this package under another name.
 */
package app.ui.databinding

typealias CameraAdBinding = CameraAdStyleBinding
