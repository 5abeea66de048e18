package core.app.home.tabs.page.config

/** The main screen's tab of type 701. */
typealias SettingsTabConfig = app.menu.tabs.SettingsTab
