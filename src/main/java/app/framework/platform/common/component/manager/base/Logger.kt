package app.framework.platform.common.component.manager.base

typealias Logger = app.events.Logger
