package app.common

typealias EventReporter = core.tabs.kit.common.EventReporter
