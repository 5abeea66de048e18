package core.app.home.tabs.page.config

/** The main screen's tab of type 800. */
typealias MineTabConfig = app.menu.tabs.AccountTab
