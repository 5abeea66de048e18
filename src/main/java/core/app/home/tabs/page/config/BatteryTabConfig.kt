package core.app.home.tabs.page.config

/** The main screen's tab of type 1500. */
typealias BatteryTabConfig = app.menu.tabs.SecondaryMenuTab
