package app.autosize.lifecycle

typealias BaseViewModel = app.ui.binding.base.BaseViewModel
