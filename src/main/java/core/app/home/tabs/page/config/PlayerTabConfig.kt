package core.app.home.tabs.page.config

/** The main screen's tab of type 300. */
typealias PlayerTabConfig = app.menu.tabs.LimitedMenuTab
