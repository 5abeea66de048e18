/*
 * Lets this package use app.ui.databinding.ChangeBgImageErrorDialogBinding as
 * ChangeBgDialogImageErrorBinding.
 */
package app.module.changebg.main.databinding

typealias ChangeBgDialogImageErrorBinding = app.ui.databinding.ChangeBgImageErrorDialogBinding
