package core.app.home.tabs.page.config

/** The main screen's tab of type 601. */
typealias GameTabConfig = app.menu.tabs.GameTab
