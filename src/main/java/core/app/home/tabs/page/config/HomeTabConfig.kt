package core.app.home.tabs.page.config

/** The main screen's tab of type 4. */
typealias HomeTabConfig = app.menu.tabs.PrimaryMenuTab
