package app.client.base.viewmodel

typealias BaseViewModel = app.ui.binding.base.BaseViewModel
