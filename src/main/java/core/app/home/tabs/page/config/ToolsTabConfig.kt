package core.app.home.tabs.page.config

/** The main screen's tab of type 102. */
typealias ToolsTabConfig = app.menu.tabs.DataUsageTab
