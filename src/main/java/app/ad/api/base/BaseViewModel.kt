package app.ad.api.base

typealias BaseViewModel = app.ui.binding.base.BaseViewModel
