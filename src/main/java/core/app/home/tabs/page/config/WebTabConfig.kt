package core.app.home.tabs.page.config

/** The main screen's tab of type 1300. */
typealias WebTabConfig = app.menu.tabs.ReverseMenuTab
