package core.app.home.tabs.page.config

/** The main screen's tab of type 200. */
typealias TaskTabConfig = app.menu.tabs.PremiumMenuTab
