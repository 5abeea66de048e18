package core.app.home.tabs.page.config

/** The main screen's tab of type 101. */
typealias CleanTabConfig = app.menu.tabs.ChatMenuTab
