package app.base.lib.core.ui.viewmodel.base

typealias Logger = app.events.Logger
