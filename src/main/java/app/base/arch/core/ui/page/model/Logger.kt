package app.base.arch.core.ui.page.model

typealias Logger = app.events.Logger
