/*
 * Exposes ChangeBgEditViewModel under this package's view model name.
 */
package com.mc.cpyr.molule_change_background.view.viewmodel

typealias ChangeBgViewModel = app.background.edit.ChangeBgEditViewModel
