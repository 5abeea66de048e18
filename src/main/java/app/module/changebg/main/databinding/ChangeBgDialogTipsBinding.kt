/*
 * Makes app.ui.databinding.ChangeBgDialogTipsBinding usable here under the same name.
 */
package app.module.changebg.main.databinding

typealias ChangeBgDialogTipsBinding = app.ui.databinding.ChangeBgDialogTipsBinding
