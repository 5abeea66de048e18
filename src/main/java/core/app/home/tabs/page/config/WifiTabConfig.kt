package core.app.home.tabs.page.config

/** The main screen's tab of type 100. */
typealias WifiTabConfig = app.menu.tabs.CategoryTab
