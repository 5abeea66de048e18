package core.app.home.tabs.page.config

/** The main screen's tab of type 3. */
typealias VideoTabConfig = app.menu.tabs.MessageTab
