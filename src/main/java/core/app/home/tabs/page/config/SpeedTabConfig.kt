package core.app.home.tabs.page.config

/** The main screen's tab of type 600. */
typealias SpeedTabConfig = app.menu.tabs.SpeedTestTab
